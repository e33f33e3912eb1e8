package unnamed;

public final class FrameInfo {

    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    
    public int gapX;
    public int gapY;

    public FrameInfo() {}
}
