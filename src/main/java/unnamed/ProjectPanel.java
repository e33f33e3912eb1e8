package unnamed;

public final class ProjectPanel
extends MenuBuilder
{
	Client project;



	public ProjectPanel( Client project )
	{
		super( AppPaths2.getFile( StringCipher.decrypt( "" )), new ToolMenuBar() );

		this.project = project;

		loadResource( StringCipher.decrypt( "" ));

		if ( project.getState() == 1 ) {
			CacheEntry info = project.getInfo();
			setComponentSelected( StringCipher.decrypt( "" ), info.hasFlag( ImageFlag.DEFAULT ));
			setComponentSelected( StringCipher.decrypt( "" ), info.containsProperty( StringCipher.decrypt( "" )));
		}
	}

	@Override
	public final PluginBase getActionSource()
	{
		return this.project.chatWindow;
	}

	@Override
	public final MenuNode createMenu( MenuBuilder2 aParents, String model )
	{
		if ( model.equals( StringCipher.decrypt( "" )))
			return aParents.getRootNode().addChild(
				StringCipher.decrypt( "" ),
				new PopupMenuProvider( this )
			);

		return super.createMenu( aParents, model );
	}
}
