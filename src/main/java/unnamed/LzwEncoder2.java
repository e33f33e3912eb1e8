package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class LzwEncoder2 {
   private int imageWidth;
   private int imageHeight;
   private byte[] pixels;
   private int initCodeSize;
   private int remaining;
   private int curX;
   private int curY;
   private int nBits;
   private int maxBits = 12;
   private int maxCode;
   private int maxTableSize = 4096;
   private int[] hashKeys = new int[5003];
   private int[] codeTable = new int[5003];
   private int hashSize = 5003;
   private int freeEntry = 0;
   private boolean clearFlag = false;
   private int initBits;
   private int clearCode;
   private int eofCode;
   private int curAccum = 0;
   private int curBits = 0;
   private int[] bitMasks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, '\uffff'};
   private int accumCount;
   private byte[] accum = new byte[256];

    LzwEncoder2(int width, int height, byte[] pixels, int colorDepth) {
      this.imageWidth = width;
      this.imageHeight = height;
      this.pixels = pixels;
      this.initCodeSize = Math.max(2, colorDepth);
   }

    final void encode(OutputStream outs) throws IOException {
      outs.write(this.initCodeSize);
      this.remaining = this.imageWidth * this.imageHeight;
      this.curY = 0;
      this.curX = 0;
      this.compress(this.initCodeSize + 1, outs);
      outs.write(0);
   }

   private void advanceCursor() {
      ++this.curX;
      if(this.curX == this.imageWidth) {
         this.curX = 0;
         ++this.curY;
         return;
      } else {
         return;
      }
   }

   private int nextPixel() {
      if(this.remaining == 0) {
         return -1;
      } else {
         --this.remaining;
         byte pixel = this.pixels[this.curY * this.imageWidth + this.curX];
         this.advanceCursor();
         return pixel & 255;
      }
   }

   private static int maxCodeFor(int codeBits) {
      return (1 << codeBits) - 1;
   }

   private void compress(int initCodeSize, OutputStream outs) throws IOException {
      this.initBits = initCodeSize;
      this.clearFlag = false;
      this.nBits = this.initBits;
      this.maxCode = maxCodeFor(this.nBits);
      this.clearCode = 1 << initCodeSize - 1;
      this.eofCode = this.clearCode + 1;
      this.freeEntry = this.clearCode + 2;
      this.resetAccum();
      int prefix = this.nextPixel();
      int size = this.hashSize;

      int shift;
      for(shift = 0; size < 65536; size <<= 1) {
         ++shift;
      }

      shift = 8 - shift;
      int hashSize = this.hashSize;
      this.clearHashTable(hashSize);
      this.output(this.clearCode, outs);

      outer:
      while(true) {
         int pixel;
         if ((pixel = this.nextPixel()) != -1 ) {
            int fcode = (pixel << this.maxBits) + prefix;
            int i = pixel << shift ^ prefix;
            int disp;
            if(this.hashKeys[i] == fcode) {
               prefix = this.codeTable[i];
            } else {
               if(this.hashKeys[i] >= 0) {
                  disp = hashSize - i;
                  if(i == 0) {
                     disp = 1;
                  }

                  do {
                     if((i -= disp) < 0) {
                        i += hashSize;
                     }

                     if(this.hashKeys[i] == fcode) {
                        prefix = this.codeTable[i];
                        continue outer;
                     }
                  } while(this.hashKeys[i] >= 0);
               }
                  this.output(prefix, outs);
                  prefix = pixel;
                  if(this.freeEntry < this.maxTableSize) {
                     this.codeTable[i] = this.freeEntry++;
                     this.hashKeys[i] = fcode;
                  } else {
                     this.emitClear(outs);
               }
            }
         } else {
            this.output(prefix, outs);
            this.output(this.eofCode, outs);
            return;
         }
      }
   }

    private void output(int code, OutputStream outs) throws IOException {
      this.curAccum &= this.bitMasks[this.curBits];
      if(this.curBits > 0) {
         this.curAccum |= code << this.curBits;
      } else {
         this.curAccum = code;
      }

      for(this.curBits += this.nBits; this.curBits >= 8; this.curBits -= 8) {
         this.writeAccumByte((byte)this.curAccum, outs);
         this.curAccum >>= 8;
      }

      if(this.freeEntry > this.maxCode || this.clearFlag) {
         if(this.clearFlag) {
            this.nBits = this.initBits;
            this.maxCode = maxCodeFor(this.nBits);
            this.clearFlag = false;
         } else {
            ++this.nBits;
            if(this.nBits == this.maxBits) {
               this.maxCode = this.maxTableSize;
            } else {
               this.maxCode = maxCodeFor(this.nBits);
            }
         }
      }

      if(code == this.eofCode) {
         while(this.curBits > 0) {
            this.writeAccumByte((byte)this.curAccum, outs);
            this.curAccum >>= 8;
            this.curBits -= 8;
         }

            this.flushBlock(outs);
      }
   }

   private void emitClear(OutputStream outs) throws IOException {
      this.clearHashTable(this.hashSize);
      this.freeEntry = this.clearCode + 2;
      this.clearFlag = true;
      this.output(this.clearCode, outs);
   }

   private void clearHashTable(int hashSize) {
      for(int i = 0; i < hashSize; hashKeys[i++] = -1) {
      }
   }

   private void resetAccum() {
      this.accumCount = 0;
   }

   private void writeAccumByte(byte c, OutputStream outs) throws IOException {
      this.accum[this.accumCount++] = c;
      if(this.accumCount >= 254) {
         this.flushBlock(outs);
      }

   }

       private void flushBlock(OutputStream outs) throws IOException {
      if(this.accumCount > 0) {
         outs.write(this.accumCount);
         outs.write(this.accum, 0, this.accumCount);
         this.accumCount = 0;
      }

   }
}
