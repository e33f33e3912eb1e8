package unnamed;

/**
 * Told what a request for an account's credentials ended with: the name, password and server given, or the confirmation alone.
 */
interface CredentialsCallback
{

  void setCredentials(String user, String password, String server);

  void confirm();

}
