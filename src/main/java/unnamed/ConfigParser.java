package unnamed;

/**
 * Basis-parser voor de configuratie; leest de elementen met een {@link TokenReader}.
 */
public abstract class ConfigParser extends BaseParser {

  protected ResourceContext context;

  protected ConfigParser(ResourceContext context0) {
    super(context0.getOwner());
    context = context0;
  }

  /**
   * Kijkt welk element <code>reader</code> bevat en delegeert het parsen daarvan.
   *
   * @param   reader  de XML lezer die een nieuwe tag tevoorschijn heeft gebracht.
   */
  @Override
  protected void parseElement(final TokenReader reader) {
    super.parseElement(reader);
    if (reader.isElement(Constants.get(""))) {
      final int readerVersion;
      if ((readerVersion = reader.getIntAttribute(Constants.get(""))) != 3) Log.error(Constants.get("")+readerVersion+", "+context.describe());
    } else if (reader.isElement(Constants.get(""))) {
      parseSection(reader);
    } else if (reader.isElement(Constants.get(""))) {
      parseOptions(context.getOptions(), reader);
    } else if (reader.isElement(Constants.get(""))) {
      parseGroups(context, reader);
    } else if (reader.isElement(Constants.get(""))) {
      knownNames.clear();
      collectKnownNames(knownNames, reader);
    }
  }

  /**
   * Leest eerst de standaard configuratie, en rondt het parsen daarna af als de context open is.
   */
  @Override
  public final void finish() {
    parseRoot();
    if (context.isOpen()) super.finish();
  }

  private void parseRoot() {
    try {
      final NamedItem context2 = context.getOptions();
      context2.setEnabled(true);

      final TokenReader reader = new TokenReader(AppPaths2.getResource(Constants.get("")));
      while (reader.hasNext()) {
        if (reader.isElement(Constants.get(""))) {
          readElement(reader, false);
        }
        if (reader.isElement(Constants.get(""))) {
          parseOptions(context2, reader);
        }
        if (reader.isElement(Constants.get(""))) {
          knownNames.clear();
          collectKnownNames(knownNames, reader);
        }
        reader.next();
      }
    } catch (Exception e) {
      Log2.logError(Constants.get(""), e);
    }
  }

  private void parseSection(final TokenReader reader) {
    try {
      final String start = reader.getName();
      while (reader.isWithin(start)) {
        if (reader.isElement(Constants.get(""))) {
          if (!context.isOpen()) {
            break;
          }
          parseDevice(reader);
        }
        reader.next();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void collectKnownNames(final NameSet names, final TokenReader reader) {
    try {
      final String start = reader.getName();
      while (reader.isWithin(start)) {
        if (reader.isElement(Constants.get(""))) {
          final String className = reader.getText();
          if (ServiceDefinition.map.containsKey(className) && !names.contains(className))
              names.add(className);
        }
        reader.next();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void parseDevice(final TokenReader reader) {
    try {
      CacheEntry device = null;

      if (reader.getAttribute(Constants.get("")) != null) {
        final DeviceState state = DeviceState.fromCode(reader.getIntAttribute(Constants.get("")), DeviceState.DEFAULT);
        if (!context.isOpen()) {
          MessageDisplay.show(Constants.get(""));
          return;
        }
        device = context.addDevice(reader.getAttribute(Constants.get("")), state);
      }

      while (reader.isWithin(Constants.get(""))) {
        if (reader.isStartTag()) {
          if (!context.isOpen()) {
            MessageDisplay.show(Constants.get(""));
            return;
          }
          if (reader.isNamed(Constants.get(""))) {
            if (!context.isOpen()) {
              MessageDisplay.show(Constants.get(""));
              return;
            }
            device = context.createDevice(reader.getText());
            device.init();
          } else if (device != null) {
            if (!parseOption(device, reader)) {
              if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) {
                  device.setProperty(Constants.get(""), reader.readAttribute(Constants.get("")));
                  device.setProperty(Constants.get(""), reader.getAttribute(Constants.get("")));
              }
              else if (reader.isNamed(Constants.get(""))) DeviceProperties.set(device, Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.setDisplayName(reader.getDisplayText());
              else if (reader.isNamed(Constants.get(""))) device.setProperty(Constants.get(""), reader.readAttribute(Constants.get("")));
              else if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) {
                device.putValue(Constants.get(""), reader.getText());
                device.update();
              }
              else if (reader.isNamed(Constants.get(""))) DeviceProperties.set(device, Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.setProperty(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.setProperty(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.setProperty(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
              else if (reader.isNamed(Constants.get(""))) device.putValue(Constants.get(""), reader.getText());
            }
          }
        }
        reader.next();
      }
    } catch (Exception t) {
      t.printStackTrace();
    }
  }

  protected boolean parseOption(final NamedItem applicationOptions, final TokenReader reader) {
    if (reader.isNamed(Constants.get("")))
      parseSettings(applicationOptions, reader);
    else if (reader.isNamed(Constants.get("")))
      parseValue(applicationOptions, reader);
    else
      return false;

    return true;
  }

  /**
   * Parst alle childs van de options.
   *
   * @param   applicationOptions  de opties
   * @param   reader              de lezer op de tag van de options.
   */
  private void parseOptions(final NamedItem applicationOptions, final TokenReader reader) {
    try {
      while (reader.isWithin(Constants.get(""))) {
        if (reader.isStartTag()) parseOption(applicationOptions, reader);
        reader.next();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // does not create bars if they do not exist
  private static void parseSettings(final NamedItem applicationOptions, final TokenReader reader) {
    applicationOptions.setEnabled(reader.readAttribute(Constants.get("")));
    while (reader.isWithin(Constants.get(""))) {
      if (reader.isStartTag() && !reader.isNamed(Constants.get(""))) {
        final BarSettings bar;
        if ((bar = applicationOptions.findBar(reader.getName())) == null) {
          Log2.logDebugMessage(Constants.get("") +reader.getName());
          reader.next();
          continue;
        }
        bar.caption = reader.getAttributeValue(Constants.get(""), "");
        bar.setLabel(reader.getAttribute(Constants.get("")));
        bar.width = reader.getIntOrDefault(Constants.get(""), 0);
        bar.key = reader.getAttribute(Constants.get(""));
      }
      reader.next();
    }
  }

  /**
   * Parst de children van een group.
   *
   * @param   group        de group waarin de opties komen.
   * @param   reader       de lezer op de tag van de group.
   */
  private void parseChildren(final NamedItem2 group, final TokenReader reader) {
    while (reader.isWithin(Constants.get(""))) {
      if (reader.isStartTag()) parseOption(group, reader);
      reader.next();
    }
  }

  private void parseGroups(final ResourceContext state, final TokenReader reader) {
    while (reader.isWithin(Constants.get(""))) {
      if (reader.isElement(Constants.get(""))) {
        final String name;
        if (!NamedItem2.isReservedName(name = reader.getAttribute(Constants.get(""))))
          parseChildren(state.getGroup(name), reader);
      }
      reader.next();
    }
  }

  private static void parseValue(final NamedItem applicationOptions, final TokenReader reader) {
    applicationOptions.setFlag(reader.readAttribute(Constants.get("")));
    applicationOptions.setValue(reader.getAttribute(Constants.get("")));
  }

}
