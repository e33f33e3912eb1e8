package unnamed;

import java.util.EventListener;

public interface LoadListener extends EventListener
{

	void onSuccess(DialogSession session);

	void onError(Exception ex);

}
