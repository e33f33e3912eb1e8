package unnamed;

/** A named part of a settings page that carries the icon given by its definition. */
public interface NamedContainer {
   void onEvent(Event event);
}
