package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class LocaleInstaller extends JPanel {
    PrefixedCommandHandler logPanel;
    List foundLocales = new ArrayList();
    List installedLocales = new ArrayList();
    private static JFrame frame;

    public static void showInstaller() {
        if (frame != null && frame.isVisible()) {
            frame.toFront();
        } else {
            // 创建语言包安装器面板
            LocaleInstaller panel = new LocaleInstaller();
            
            // 创建窗口
            frame = WindowUtils.showFrame(
                panel,
                Messages.getText(StringDecoder.decode("")),
                400,
                300
            );
            
            panel.start();
        }
    }

    private LocaleInstaller() {
        this.setLayout(new BorderLayout());
        this.logPanel = new PrefixedCommandHandler(this);
        this.add(this.logPanel.getScrollPane());
    }

    final void installLocale(String locale) {
        Locale l = LanguageManager.getLocale(locale);
        if (this.installedLocales.contains(l)) {
            this.logPanel.append(Messages.format(StringDecoder.decode(""), l.getDisplayName()));
        } else {
            URL url = PathUtil.toUrl(StringDecoder.decode("") + locale + StringDecoder.decode(""));
            File dest = LanguageManager.getLocaleFile(l);
            boolean success = Downloader.download(url, dest);
            this.logPanel.append(Messages.format(success ? StringDecoder.decode("") : StringDecoder.decode(""), l.getDisplayName()));
            if (success) {
                this.installedLocales.add(l);
                LanguageManager.reload(dest);
                int option = JOptionPane.showConfirmDialog(
                    this, 
                    Messages.format(StringDecoder.decode(""), l.getDisplayName()),
                    Messages.getText(StringDecoder.decode("")),
                    JOptionPane.YES_NO_OPTION
                );
                
                if (option == JOptionPane.YES_OPTION) {
                    LanguageManager.setLocale(l);
                    ImplementationLoader.refresh();
                }
            }
        }
    }

    final void loadLocaleList() throws IOException {
        URL listUrl = new URL(StringDecoder.decode(""));
        TokenReader reader = new TokenReader(listUrl);
        
        while (reader.hasNext()) {
            if (reader.matches(StringDecoder.decode("")) 
                && reader.matchesValue(StringDecoder.decode(""), String.valueOf(20101023L))) {
                this.readLocales(reader);
            }
            reader.next();
        }
    }

    private void readLocales(TokenReader reader) {
        while (reader.hasMoreOf(StringDecoder.decode(""))) {
            if (reader.matches(StringDecoder.decode(""))) {
                String locale = FileUtils2.removeExtension(reader.getAttributeValue(StringDecoder.decode("")));
                this.foundLocales.add(LanguageManager.getLocale(locale));
            }
            reader.next();
        }
    }

    private void start() {
        new LocaleScanThread(this).start();
    }
}
