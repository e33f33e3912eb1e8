package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 Zip Export Dialog
 <br>
 <br>
 Export a set of user-selected images as a single user-specified zip file
 */
public final class ZipExportDialog {

    /*
	 Show Dialog
	 */

    /**
	 Show the Dialog
	 */
    public final void show() {
        chooseFiles();
        if (selectedFiles != null) {
            layoutContent();
            WindowUtils.showFrame(PanelFactory.createScrollPane(panel), Messages.getText(StringDecoder.decode("")), 300, 400);
        }
    }

    /*
	 File Handling
	 */

    /**
	 Choose Image Files (By File Type)
	 */
    private void chooseFiles() {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(Messages.getText(StringDecoder.decode("")));
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            List files = new ArrayList();
            
            File array[] = chooser.getSelectedFile().listFiles();
            for (int i = 0; i < array.length; i++) {
                if (FileUtils.isSupported(array[i]))
                    files.add(array[i]);
            }
            
            selectedFiles = (File[])files.toArray(new File[0]);
        }
    }

    /**
	 Input Fields
	 */
    private File selectedFiles[];
    
    private JTextField[] fieldInputs;
    
    private JPanel panel;

    /**
	 Export the Archive to the User-Specified Location
	 */
    final void export() {
        if (!hasFilledField())
            return;

        File aFile = FileChooser.chooseSaveFile(FileUtils2.uniqueFile(new File(AppPaths2.getFile(StringDecoder.decode("")), StringDecoder.decode(""))), new ArchiveFileFilter());
        if (aFile == null)
            return;

        ZipOutputStream out = null;
        
        try {
            out = new ZipOutputStream(StreamUtils.openFileOutput(aFile));
            out.setMethod(ZipEntry.DEFLATED);
            
            for (int i = 0; i < selectedFiles.length; i++) {
                if (!isFilledField(i))
                    continue;
                
                byte bytes[] = GifOptimizer.optimize(FileUtils2.readFileBytes(selectedFiles[i]));

                ZipEntry e = new ZipEntry(selectedFiles[i].getName());
                e.setTime(System.currentTimeMillis());
                e.setSize(bytes.length);
                
                out.putNextEntry(e);
                out.write(bytes, 0, bytes.length);
                out.closeEntry();
            }
            
            byte bytes[] = TextBytes.getBytes(buildXml());

            ZipEntry e = new ZipEntry(StringDecoder.decode(""));
            e.setSize(bytes.length);
            e.setTime(System.currentTimeMillis());
            
            out.putNextEntry(e);
            out.write(bytes, 0, bytes.length);
            out.closeEntry();
        } 
        catch (Exception e) {
            Log2.logThrowable(e);
        } 
        finally {
            try {
                out.close();
            } 
            catch (Exception e1) {}
        }
    }

    private boolean hasFilledField() {
        for (int i = 0; i < fieldInputs.length; i++) {
            if (isFilledField(i))
                return true;
        }
        return false;
    }

    private boolean isFilledField(int i) {
        if (fieldInputs[i].getText().length() != 0)
            return true;

        return false;
    }

    /**
	 Metadata
	 */
    private JTextField titleField, descriptionField;

    /**
	 XML
	 */
    private String buildXml() {
        XmlNode root = new XmlNode(StringDecoder.decode(""));

        XmlNode pack = root.createChild(StringDecoder.decode(""));
        pack.createChild(StringDecoder.decode("")).setText(titleField.getText());
        pack.createChild(StringDecoder.decode("")).setText(descriptionField.getText());
        
        for (int i = 0; i < selectedFiles.length; i++) {
            if (!isFilledField(i))
                continue;

            XmlNode file = root.createChild(StringDecoder.decode(""));

            XmlNode name = file.createChild(StringDecoder.decode(""));
            name.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
            name.setText(selectedFiles[i].getName());

            XmlNode data = file.createChild(StringDecoder.decode(""));
            data.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
            data.setText(Base64Codec.encode(fieldInputs[i].getText()));
        }
        
        return root.toXmlString();
    }

    /*
	 Layout
	 */
    private void layoutContent() {
        panel = new JPanel(new BorderLayout());
        panel.add(createMetaPanel(), StringDecoder.decode(""));
        panel.add(createFilePanel());
        panel.add(createButtonPanel(), StringDecoder.decode(""));
    }

    private JPanel createMetaPanel() {
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new java.awt.GridLayout(2, 2));

        aPanel.add(new JLabel(Messages.getText(StringDecoder.decode(""))));
        titleField = new JTextField();
        aPanel.add(titleField);

        aPanel.add(new JLabel(Messages.getText(StringDecoder.decode(""))));
        descriptionField = new JTextField();
        aPanel.add(descriptionField);

        return aPanel;
    }

    private JPanel createButtonPanel() {
        JPanel btnPanel = new JPanel();

        /*
		 Export Button
		 */
        JButton button = new JButton(Messages.getText(StringDecoder.decode("")));
        button.addActionListener(new RefreshActionListener2(this));
        btnPanel.add(button);

        return btnPanel;
    }

    private JPanel createFilePanel() {
        JPanel aPanel = new JPanel(new java.awt.GridLayout(selectedFiles.length, 2));

        fieldInputs = new JTextField[selectedFiles.length];
        for (int i = 0; i < selectedFiles.length; i++) {
            aPanel.add(new JLabel(new ImageIcon(selectedFiles[i].toString())));

            fieldInputs[i] = new JTextField("");
            aPanel.add(fieldInputs[i]);
        }

        return aPanel;
    }
}
