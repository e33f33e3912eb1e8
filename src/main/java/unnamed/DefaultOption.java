package unnamed;

final class DefaultOption extends NamedItem
{
	DefaultOption(final AppHost appHost) {
		super(appHost);
	}

	@Override
	public final boolean isDefault() {
		return true;
	}
}
