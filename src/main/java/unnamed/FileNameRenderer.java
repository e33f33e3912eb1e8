package unnamed;

import java.io.File;

/**
 * Renders a file by the name it is shown with rather than its whole path.
 */
final class FileNameRenderer extends BaseRenderer
{

  @Override
  public final void setValue(Object value)
  {
    if (value instanceof File)
    {
      setText(FileUtils2.getDisplayName((File) value));
    }
  }

}
