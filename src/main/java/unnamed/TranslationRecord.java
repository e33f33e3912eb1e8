package unnamed;

public final class TranslationRecord implements PlaybackSource {
    private String name;
    private String credits;
    private String status;
    private String id;
    private TrackSource primarySource;
    private TrackSource secondarySource;

    public TranslationRecord(TokenReader reader) {
        while (reader.hasMoreOf(StringDecoder.decode(""))) {
            if (reader.matches(StringDecoder.decode(""))) {
                this.name = reader.getAttributeValue(StringDecoder.decode(""));
                this.id = reader.getAttributeValue(StringDecoder.decode(""));
            }

            if (reader.matches(StringDecoder.decode(""))) {
                this.credits = readJoinedBlock(reader);
            }

            if (reader.matches(StringDecoder.decode(""))) {
                this.status = readJoinedBlock(reader);
            }

            if (reader.matches(StringDecoder.decode(""))) {
                String trackInfo = readJoinedBlock(reader);
                this.primarySource = new TrackSource(trackInfo);
            }

            if (reader.matches(StringDecoder.decode(""))) {
                String trackInfo = readJoinedBlock(reader);
                this.secondarySource = new TrackSource(trackInfo);
            }

            reader.next();
        }

    }

    private static String readJoinedBlock(TokenReader reader) {
        String block;
        if ((block = reader.readBlock()) != null) {
            StringBuffer joined = new StringBuffer();
            String[] lines;
            int length = (lines = block.split("\n")).length;

            for (int i = 0; i < length; ++i) {
                String line;
                if ((line = lines[i].trim()).length() > 0) {
                    if (joined.length() > 0) {
                        joined.append("; ");
                    }

                    joined.append(line);
                }
            }

            return joined.toString();
        } else {
            return null;
        }
    }

    public final String getTitle() {
        return UrlEncoder.decode(this.credits);
    }

    private TrackSource primaryTrack() {
        return this.primarySource;
    }

    private TrackSource secondaryTrack() {
        return this.secondarySource;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public final boolean isPlaying() {
        return StringUtil.isNotEmpty(UrlEncoder.decode(this.status));
    }

    public final String getId() {
        return this.id;
    }

    public final FileSource getSecondarySource() {
        return this.secondaryTrack();
    }

    public final FileSource getPrimarySource() {
        return this.primaryTrack();
    }
}
