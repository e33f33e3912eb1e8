package unnamed;

public final class ModeMenu
    extends VerticalPanel
{
    public ModeMenu()
    {
        super(StringDecoder.decode(""));
        AppGlobals[] modes = AppGlobals.getAll();
        int count = modes.length;
        for(int i = 0; i < count; i++)
        {
            AppGlobals mode = modes[i];
            if(!mode.isActive())
            {
                continue;
            }
            if(getComponentCount() != 0)
            {
                addComponent(PanelFactory.createVerticalStrut(10), null);
            }
            ToggleOption selMode = new ToggleOption(StringDecoder.decode("") + mode);
            selMode.setLabel(Messages.formatText(StringDecoder.decode(""), mode));
            addItem(selMode, null);
            ToggleOption configure = new ToggleOption(StringDecoder.decode("") + mode);
            configure.setLabel(Messages.formatText(StringDecoder.decode(""), mode));
            addItem(configure, null);
        }
    }
}
