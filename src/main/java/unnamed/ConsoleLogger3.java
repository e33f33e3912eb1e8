package unnamed;

final class ConsoleLogger3 implements Logger {
  @Override
public void info(String event, String info) {
    System.out.println(StringDecoder.decode("") + event + "] " + info);
  }

  @Override
public void debug(String event, String info) {
    System.out.println(StringDecoder.decode("") + event + "] " + info);
  }

  @Override
public void error(String event, String info, Exception e) {
    Log2.logError("[" + event + "] " + info, e);
  }
}
