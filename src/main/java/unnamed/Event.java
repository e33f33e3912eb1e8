package unnamed;

/** Something that happened in the dialog a settings page is shown in */
public interface Event {
}
