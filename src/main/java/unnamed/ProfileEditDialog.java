package unnamed;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class ProfileEditDialog extends ButtonDialog
{
  private TextInput nameField;
  private TextInput descriptionField;
  private TextInput valueField;
  private JTextPane labelPane;
  private AppContext app;
  private ServiceDefinition profile;

  
  public ProfileEditDialog(AppContext app)
  {
    this(app, null);
  }

  
  public ProfileEditDialog(AppContext app, ServiceDefinition profile)
  {
    this.app = app;
    this.profile = profile;
    setTitle(Messages.getText(StringDecoder.decode("")));
    initContent();
    if (profile != null)
    {
      setFields(profile.getName(), profile.getDescription(), profile.getKey());
    }
  }

  
  @Override
  public void setVisible(boolean flag)
  {
    super.setVisible(flag);
    if (flag)
    {
      this.nameField.requestFocus();
    }
  }

  
  public final void setFields(String name, String description, String key)
  {
    this.nameField.setText(name);
    this.descriptionField.setText(description);
    this.valueField.setText(key);
  }

  
  @Override
  public final String getOkLabel()
  {
    return Messages.getText(this.profile == null ? StringDecoder.decode("") : StringDecoder.decode(""));
  }

  
  @Override
  public final String getCloseLabel()
  {
    return Messages.getText(StringDecoder.decode(""));
  }

  
  @Override
  public final JPanel getContentPanel()
  {
    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

    this.labelPane = PanelFactory.createTextField(Messages.getText(StringDecoder.decode("")));
    this.labelPane.setBorder(BorderFactory.createEmptyBorder());
    p.add(this.labelPane);

    this.nameField = new TextInput(StringDecoder.decode(""), 100);
    this.nameField.addKeyListener(new EnterKeyListener(this));
    p.add(PanelFactory.createVerticalStrut(5));
    p.add(this.nameField.getComponent());

    this.descriptionField = new TextInput(StringDecoder.decode(""), 100);
    this.descriptionField.addKeyListener(new SubmitOnEnterAdapter(this));
    p.add(PanelFactory.createVerticalStrut(5));
    p.add(this.descriptionField.getComponent());

    
    this.valueField = new TextInput(StringDecoder.decode(""), 100);
    this.valueField.addKeyListener(new SubmitOnEnterListener(this));
    p.add(PanelFactory.createVerticalStrut(5));
    p.add(this.valueField.getComponent());

    return p;
  }

  
  @Override
  public final void onOk()
  {
    String name = this.nameField.getText().trim();
    String description = this.descriptionField.getText().trim();
    String key = this.valueField.getText().trim();

    if (name.length() == 0)
    {
      this.nameField.requestFocus();
    }
    else if (description.length() == 0)
    {
      this.descriptionField.requestFocus();
    }
    else if (key.length() == 0)
    {
      this.valueField.requestFocus();
    }
    else
    {
      ServiceDefinition profile = new ServiceDefinition(name, description, key);
      if (this.profile != null)
      {
        ServiceDefinition.map.remove(this.profile.getName());
        this.app.getSettingsView().getServiceList().removeItem(this.profile);
      }
      ServiceDefinition.map.put(profile.getName(), profile);
      this.app.getSettingsView().getServiceList().addItem(profile);
      this.app.getRoot().refresh();
      onProfileReplaced(this.profile, profile);
      dispose();
    }
  }

  
  public void onProfileReplaced(ServiceDefinition oldProfile, ServiceDefinition newProfile)
  {
  }
}
