package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class ProgressDialog extends BaseDialog {
    RenderCanvas progressBar;

    //constructor
    public ProgressDialog() {
        super(null);
        setTitle(Messages.getText(StringDecoder.decode("")));
        setModal(false);
        initLayout();
        WindowUtil.setAlwaysOnTop(this, true);
    }

    public abstract void handleResult(ImageHandle image);

    //method
    @Override
    public final void closeDialog() {
        super.closeDialog();
        this.progressBar.stop();
    }

    private void initLayout() {
        setSize(400, 400);
        JPanel mainPanel;
        (mainPanel = new JPanel(new BorderLayout())).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        mainPanel.add(createButtonPanel(), StringDecoder.decode(""));
        this.progressBar = new RenderCanvas(StringDecoder.decode(""));
        mainPanel.add(this.progressBar, StringDecoder.decode(""));
        setContentPane(mainPanel);
    }

    public final void start() {
        this.progressBar.start();
    }

    private JPanel createButtonPanel() {
        JPanel buttonPanel;
        JButton refreshButton;
        (refreshButton = new JButton(Messages.getText(StringDecoder.decode("")))).addMouseListener(new RefreshClickListener(this));
        (buttonPanel = new JPanel(new FlowLayout(1, 15, 5))).add(refreshButton);
        return buttonPanel;
    }
}
