package unnamed;

final class UserNameInfo extends TokenReplacer
{
  private ApplicationCommandHandlers owner;

  UserNameInfo(ApplicationCommandHandlers owner, String name)
  {
    super(name);
    this.owner = owner;
  }

  @Override
  public final String getReplacement()
  {
    return owner.owner.getUser().getNickname();
  }
}
