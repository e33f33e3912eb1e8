package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.sip.Dialog;
import javax.sip.address.Address;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.FromHeader;
import javax.sip.header.ToHeader;
import javax.sip.message.Request;

/**
 * A SIP dialog with its state and state listeners.
 */
public final class DialogSession {
    
    /** The dialog. */
    private Dialog dialog = null;
    
    /** The call id. */
    private String callId = null;
    
    /** The request. */
    private Request request = null;
    
    /** The state. */
    private String state = "";
    
    /** The listeners. */
    private List listeners = new ArrayList();

    /**
     * Gets the state.
     * 
     * @return the state
     */
    public final String getState() {
        return state;
    }
    
    /**
     * Sets the dialog.
     * 
     * @param dialog the new dialog
     */
    final void setDialog(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Gets the dialog.
     * 
     * @return the dialog
     */
    final Dialog getDialog() {
        return dialog;
    }

    /**
     * Sets the call id.
     * 
     * @param callId the new call id
     */
    final void setCallId(final String callId) {
        this.callId = callId;
    }

    /**
     * Gets the call id.
     * 
     * @return the call id
     */
    public final String getCallId() {
        return this.callId;
    }

    /**
     * Sets the state and notifies the listeners if it changed.
     * 
     * @param state the new state
     */
    final void setState(final String state) {
        if (state.equals(getState())) {
            return;
        }
        this.state = state;
        fireStateChanged();
    }

    /**
     * Gets the address.
     * 
     * @return the address
     */
    private String getAddress() {
        if (dialog.getState() != null) {
            return dialog.getRemoteParty().getURI().toString();
        }
        if (dialog.isServer()) {
            return ((FromHeader) request.getHeader(StringDecoder.decode(""))).getAddress().getURI()
                    .toString();
        } else {
            return ((ToHeader) request.getHeader(StringDecoder.decode(""))).getAddress().getURI().toString();
        }

    }

    /**
     * Gets the remote name.
     * 
     * @return the remote name
     */
    private String getRemoteName() {
        Address remote;
        if (dialog.getState() != null) {
            remote = dialog.getRemoteParty();
        } else if (dialog.isServer()) {
            remote = ((FromHeader) request.getHeader(StringDecoder.decode(""))).getAddress();
        } else {
            remote = ((ToHeader) request.getHeader(StringDecoder.decode(""))).getAddress();
        }

        String remoteName = null;
        if (remote.getDisplayName() != null
                && remote.getDisplayName().trim().length() > 0) {
            remoteName = remote.getDisplayName();
        } else {
            URI uri = remote.getURI();
            if (uri.isSipURI()) {
                remoteName = ((SipURI) uri).getUser();
            }
        }

        if (remoteName == null) {
            return "";
        } else {
            return remoteName;
        }
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public final int getID() {
        return super.hashCode();
    }

    /**
     * Sets the request.
     * 
     * @param request the new request
     */
    final void setRequest(final Request request) {
        this.request = request;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + getID() + StringDecoder.decode("") + getRemoteName() + "@"
                + getAddress() + StringDecoder.decode("") + getCallId() + "]";
    }

    /**
     * Adds the listener.
     * 
     * @param listener the listener
     */
    public final void addListener(final ResultListener listener) {
        listeners.add(listener);
    }

    /**
     * Fire state changed.
     */
    private void fireStateChanged() {
        StateChangeEvent evt = new StateChangeEvent(this);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((ResultListener) listeners.get(i)).onResult(evt);
        }
    }

}
