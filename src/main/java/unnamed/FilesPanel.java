package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class FilesPanel extends SettingsTab {
	private AppContext context;
	private CacheEntry type;

	public FilesPanel( AppContext context, CacheEntry type ) {
		this.context = context;
		this.type = type;
	}

	@Override
	public final String getTitle() {
		return Messages.getText(StringDecoder.decode(""));
	}

	@Override
	public final void performInit() {
		setLayout( new BorderLayout() );
		setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
		add( createContent() );
	}

	private JPanel createContent() {
		JPanel panel;
		(panel = new JPanel()).setLayout( new GridLayout(2, 1) );
		JPanel panel3;
		JPanel leftPanel = TitledPanelFactory.create( Messages.getText(StringDecoder.decode("")) );
		File folder = context.getPaths().resolve(AppPaths.FILES_DIR, type);
		File[] files;

		if ((files = folder.listFiles(FileUtils.SUPPORTED_FILTER)) != null)
			leftPanel.add( new ScrollPane(files, (byte) 0) );

		panel.add( leftPanel );
		panel3 = TitledPanelFactory.create( Messages.getText(StringDecoder.decode("")) );
		File folder2 = context.getPaths().resolve(AppPaths.LIST_DIR, type);
		FileBackedList list = new FileBackedList( folder2.toString() );

		try {
			list.read();
			list.addUnlistedFiles( folder2 );
		} catch (Exception e) {
			e.printStackTrace();
		}

		FileListModel model = new FileListModel();
		FileListView view;
		( view = new FileListView( list, model ) ).build();
		JScrollPane pane;
		( pane = PanelFactory.createScrollPane( view, 20 ) ).setBorder( BorderFactory.createEmptyBorder() );
		panel3.add( pane );
		panel.add( panel3 );
		return panel;
	}
}
