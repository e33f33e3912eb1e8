package unnamed;

final class ServerNameInfo extends TokenReplacer
{
  private ApplicationCommandHandlers owner;

  ServerNameInfo(ApplicationCommandHandlers owner, String name)
  {
    super(name);
    this.owner = owner;
  }

  @Override
  public final String getReplacement()
  {
    return owner.owner.getServer().getDisplayName();
  }
}
