package unnamed;

final class DelegatingNameFilter extends CommandHandler
{
  private DocumentView delegate;

  DelegatingNameFilter(DocumentView delegate, int type)
  {
    super(type);
    this.delegate = delegate;
  }

  @Override
  public final boolean handleUrl(String url)
  {
    return delegate.handleUrl(url);
  }
}
