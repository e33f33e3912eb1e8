package unnamed;

public interface ConfigurableMarker extends Marker {

}
