package unnamed;

/**
 * Receives the account entry a choice ended with.
 */
interface ResultHandler
{

  void handle(AccountEntry selection);

}
