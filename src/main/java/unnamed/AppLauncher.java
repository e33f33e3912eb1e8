package unnamed;

import java.io.File;

import javax.swing.SwingUtilities;

public final class AppLauncher
{
    public static String buildId = BuildInfo.getVersion();

    public static void main(String[] args)
    {
        if(StartupLauncher.processCommandLine(args))
        {
            return;
        }
        // the font hint is read when Swing first starts, so it is set before
        StartupLauncher.initLinuxSupport();
        // the first instance listens for the arguments of the starts after it
        SingleInstance.isRunning();
        StartupLauncher.logEnvironment();
        StartupLauncher.migrateLegacyFile();
        AppPaths2.load(new File(StringDecoder.decode("")));
        StartupLauncher.initLocale();
        StartupLauncher.applyCustomProperties();
        StartupLauncher.setUiFonts();
        StartupLauncher.loadResources();
        StartupLauncher.setTooltipDelays();
        StartupLauncher.initMacSupport();
        StartupLauncher.logSystemInfo();
        Startup.init();
        Bootstrap.init();
        // the platform's capture check, which a call and the capture settings read, runs once at start
        ThreadUtils.startThread(EnvironmentCheck.class.getName(), new Runnable()
        {
            public void run()
            {
                EnvironmentCheck.prepareNativeDirectory();
                EnvironmentCheck.runPlatformTests();
            }
        });
        FileNames.showDefaultDialog();
        new StartupThread().start();
        Runtime.getRuntime().addShutdownHook(new ShutdownThread());
        final SplashWindow splash = new SplashWindow();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                Environment.instance = new Environment();
                Environment.instance.applyWindowState();
                // with no size kept yet (the first start) the window takes the size of the tab it shows
                boolean noSizeKept = Environment.instance.getWidth() <= 0 || Environment.instance.getHeight() <= 0;
                Environment.instance.setVisible(true);
                AppState.tray = new TrayNotifier();
                Environment.refreshTabs();
                if(noSizeKept)
                {
                    Environment.instance.pack();
                    Environment.instance.setLocationRelativeTo(null);
                }
                splash.dispose();
            }
        });
    }
}
