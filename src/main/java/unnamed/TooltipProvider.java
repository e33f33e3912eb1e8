package unnamed;

public interface TooltipProvider
{
    String getTooltip(String key);
}
