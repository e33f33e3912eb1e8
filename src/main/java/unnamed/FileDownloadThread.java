package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class FileDownloadThread extends Thread {
    
    private String url = null;
    
    private File file = null;
    
    private List headers = new ArrayList();

    public FileDownloadThread(String urlSpec, File destination) {
        this.url = urlSpec;
        this.file = destination;
        setName(StringDecoder.decode("") + urlSpec);
    }

    private String buildHeaders() {
        return StringUtil.joinFrom((String[])headers.toArray(new String[0]), "; ", 0);
    }

    @Override
    public void run() {
        if (url.toLowerCase().startsWith(StringDecoder.decode("")))
            download();
        else
            onError(StringDecoder.decode(""), url);
    }

    public void onDownloaded(File file) {}

    public abstract void onError(String msg, String url);

    private void download() {
        try {
            DataOutputStream out;
            
            try {
                out = new DataOutputStream(new java.io.FileOutputStream(file));
            } catch (FileNotFoundException e) {
				onError(StringDecoder.decode("") + file, url);
                return;
            }

            URL u;
            HttpURLConnection conn;
            DataInputStream in;
            
            try {
                u = new URL(url);
                conn = (HttpURLConnection)u.openConnection();
                conn.setRequestProperty(StringDecoder.decode(""), buildHeaders());
                conn.connect();
                conn.getContentLength();
                in = new DataInputStream(conn.getInputStream());
            } catch (FileNotFoundException e) {
                onError(StringDecoder.decode(""), url);
                return;
            }

            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0)
                out.write(buf, 0, len);
            in.close();
            out.close();
            conn.disconnect();

            onDownloaded(file);
        } catch (Exception e) {
			onError(StringDecoder.decode("") + (e.getCause() == null ? e.getMessage() : e.getCause().getMessage()) + ".", url);
            e.printStackTrace();
        }
    }
}
