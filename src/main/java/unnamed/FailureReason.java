package unnamed;

/**
 * Why connecting or signing in to the server failed.
 */
public enum FailureReason
{
	ABORTED,
	CONNECT_REFUSED,
	LOGIN_REFUSED
}
