package unnamed;

/*
 Script Message Handler
 */
final class ScriptMessageHandler extends MessageHandlerBase {
    /**
	 Provides Report State
	 */
    private XmlReportDocument context;

    ScriptMessageHandler(XmlReportDocument aContext) {
        super('\0');
        this.context = aContext;
    }

    @Override
    public final void onTimeout(IncomingMessage aMessage) {
        if (aMessage.isHeader(context.getHeader())) {
            
            if (aMessage.partEquals(0, StringDecoder.decode(""))) {
                context.onClose();
                
                if (context.filter != null) {
                    CacheEntry[] items = context.items;
                    
                    /*
					 Apply Filter to Each Item
					 */
                    
                    for (int i = 0; i < items.length; i++) {
                        CacheEntry theItem = items[i];
                        theItem.applyFilter(context.filter, context.mode);
                        
                        /*
						 Send Added or Removed Events
						 */
                        
                        if (context.filter == ItemFilter.LISTED)
                            context.context.getEventBus().post(theItem, context.mode == ReportMode.EDIT ? EventType2.ADDED : EventType2.REMOVED);

                        /*
						 Send Visibility Events
						 */
                        if (context.mode == ReportMode.EDIT) {
                            if (context.filter == ItemFilter.SHOWN)
                                context.context.getEventBus().post(theItem, EventType2.SHOWN);                            
                            
                            if (context.filter == ItemFilter.HIDDEN)
                                context.context.getEventBus().post(theItem, EventType2.HIDDEN);
                        }
                    }
                    
                    context.options.apply();
                }
            }

            /*
			 Check for Data Block
			 */
            
            if (aMessage.hasPayload()) {
                try {
                    ((LineSocketSession)context.context.getSockets().get()).readBlock(aMessage.getInt(0));
                } 
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            clearInfinite();
        }
        else if (context.filter != null || !aMessage.isHeader(StringDecoder.decode(""))) {
            if (!aMessage.isHeader(StringDecoder.decode("")))
				Log2.handleException(StringDecoder.decode("") + aMessage + "\n" + context.getContent());

            clearInfinite();
        }
    }
}
