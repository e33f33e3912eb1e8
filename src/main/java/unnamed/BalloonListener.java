package unnamed;

import com.jeans.trayicon.TrayBalloonEvent;
import com.jeans.trayicon.TrayBalloonListener;

//class
final class BalloonListener implements TrayBalloonListener {

    BalloonListener() {
    }

    //method
    public final void balloonChanged(TrayBalloonEvent e) {
        e.getMask();
    }

}
