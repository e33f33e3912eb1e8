package unnamed;

final class DelegatingNameFilter extends UrlHandler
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
