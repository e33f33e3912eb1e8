package unnamed;

final class RatingSelectionListener extends LabelBase
{

	@Override
	public final void render(final Object subj)
	{

		if (subj instanceof LogLevel)
		{
			final LogLevel r = (LogLevel) subj;

			this.setText(r.getLabel());
		}
	}

}
