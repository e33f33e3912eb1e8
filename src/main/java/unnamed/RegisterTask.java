package unnamed;

/**
 * Registers the profile editor's refresh ticker to be run out once more when the program ends.
 */
final class RegisterTask
{
   final ProfileEditorPanel owner;

   RegisterTask(ProfileEditorPanel owner)
   {
      this.owner = owner;
      Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownTask(this)));
   }
}
