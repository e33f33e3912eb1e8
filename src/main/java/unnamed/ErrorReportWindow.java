package unnamed;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

final class ErrorReportWindow {
    private final ErrorReportTask task;
    private final String reportKey;
    private final String title;
    private final JDialog dialog;
    private int occurrences = 1;

    ErrorReportWindow(ErrorReportTask task, Throwable error, String message, boolean fatal, String reportKey, String summary) {
        this.task = task;
        this.reportKey = reportKey;
        this.title = message != null ? message : String.valueOf(error);
        StringBuilder report = new StringBuilder();
        if (message != null) {
            report.append(message).append("\n");
        }
        report.append(summary).append("\n\n");
        if (error != null) {
            report.append(ThrowableFormatter.formatStackTrace(error, "\t"));
            if (error.getCause() != null) {
                report.append("\n\n").append(ThrowableFormatter.formatStackTrace(error.getCause(), "\t"));
            }
        }
        report.append("\n\n").append(DiagnosticsReporter.buildReport());
        JTextArea text = new JTextArea(report.toString());
        text.setEditable(false);
        text.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(text);
        scroll.setPreferredSize(new Dimension(600, 300));
        this.dialog = new JOptionPane(scroll, JOptionPane.ERROR_MESSAGE).createDialog(null, this.title);
        this.dialog.setModal(fatal);
        this.dialog.setResizable(true);
        // A closed report no longer collects repetitions: the next one opens a new window
        this.dialog.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentHidden(ComponentEvent e) {
                ErrorReportWindow.this.task.owner.handlers.remove(ErrorReportWindow.this.reportKey);
                ErrorReportWindow.this.dialog.dispose();
            }
        });
    }

    public final void show() {
        this.dialog.setVisible(true);
    }

    public final void incrementOccurrences() {
        this.occurrences++;
        this.dialog.setTitle(this.title + " (" + this.occurrences + ")");
    }
}
