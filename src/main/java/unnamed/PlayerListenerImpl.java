package unnamed;

final class PlayerListenerImpl extends PlayerListener2
{
}
