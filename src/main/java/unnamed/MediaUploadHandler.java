package unnamed;

/** A handler class the default class map names; no caller asks more of it than its class. */
final class MediaUploadHandler {
}
