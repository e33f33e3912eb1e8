package unnamed;

final class PathValidator implements PathCheck {

	public final boolean isValidPath( String path ) {
		return AccessControl.isAllowed( path, null );
	}
}
