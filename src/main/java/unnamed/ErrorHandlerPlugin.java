package unnamed;

public final class ErrorHandlerPlugin implements MatchHandler {

    public final void onOpen(ChatWindow2 window) {}

    public final boolean handleWithContext(ChatWindow2 window, CacheEntry entry, ChatMessage message) {
        if (message.hasTag(StringDecoder.decode(""))) {
            String modifiedMessage = ReplacementTables.forPattern(
                entry.getProperty(StringDecoder.decode(""))
            ).applyTo(message.getMessage());
            
            if (modifiedMessage == null) {
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                // 替换原始消息内容
                message.setField(MessageKey.TEXT, modifiedMessage);
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean handle(ChatWindow2 window, ChatMessage message) {
        if (window.getMemberCount() == 1 && 
            window.getContext().getConfig().getBoolean(StringDecoder.decode("")) && 
            HexUtil.isHex(window.getCurrentChannel())) {
            
            String modifiedText = window.findAttachment().getContent();
            if (modifiedText == null) {
                // 重试获取内容
                for (int i = 0; i < 20; i++) {
                    ThreadUtils.sleep(100L);
                    modifiedText = window.findAttachment().getContent();
                    if (modifiedText != null) break;
                }
                
                if (modifiedText == null) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
            }
            
            // 应用替换规则
            String processedText = ReplacementTables.forPattern(modifiedText)
                .transform(message.getMessage());
            
            // 更新消息内容
            message.putField(MessageKey.TEXT, processedText);
            
            // 添加处理标记
            message.getProperties().setProperty(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            
            return true;
        }
        return false;
    }
}
