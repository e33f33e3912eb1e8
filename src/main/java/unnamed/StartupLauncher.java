package unnamed;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JOptionPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

public final class StartupLauncher
{
    private static final String[][] keyValuePairs =
    {
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")}
    };

    public static void logEnvironment()
    {
        Log.info(StringDecoder.decode(""));
        AppSettings.setValue(StringDecoder.decode(""), System.getProperty(StringDecoder.decode("")));
        AppSettings.setValue(StringDecoder.decode(""), AppSettings.getHomeDir());
        AppSettings.setWorkDir(new File(StringDecoder.decode("")));
    }

    public static void migrateLegacyFile()
    {
        File oldFile = new File(System.getProperty(StringDecoder.decode("")), StringDecoder.decode(""));
        File newFile = AppSettings.getDataDir(StringDecoder.decode(""));
        if(new File(oldFile, StringDecoder.decode("")).isFile() && !new File(newFile, StringDecoder.decode("")).isFile() && !newFile.exists())
        {
            if(JOptionPane.showConfirmDialog(null, Messages.getText(StringDecoder.decode("")), StringDecoder.decode(""), 0, 3) == 0)
            {
                oldFile.renameTo(newFile);
            }
        }
    }

    public static boolean openArgument(String str, boolean appRunningState)
    {
        AppLogger.logger.debug(StringDecoder.decode(""));
        if(str.equalsIgnoreCase(StringDecoder.decode("")))
        {
            AppControl.closeAll();
            return true;
        }
        if(str.toLowerCase().endsWith(StringDecoder.decode("")))
        {
            AppLogger.logger.debug(StringDecoder.decode(""));
            File file;
            if((file = new File(str)).isFile())
            {
                AppLogger.logger.debug(StringDecoder.decode(""));
                if(appRunningState)
                {
                    SingleInstance.forward(str);
                } else
                {
                    AppLogger.logger.debug(StringDecoder.decode(""));
                    if(Config.getBoolean(StringDecoder.decode("")) || JOptionPane.showConfirmDialog(null, StringDecoder.decode("") + str + " ?", StringDecoder.decode(""), 0) == 0)
                    {
                        AppLogger.logger.debug(StringDecoder.decode(""));
                        FileUtils.createViewer(file, true);
                    }
                }
            } else
            {
                AppLogger.logger.debug(StringDecoder.decode(""));
                System.err.println(StringDecoder.decode("") + file);
            }
            return true;
        }
        if(str.toLowerCase().endsWith(StringDecoder.decode("")))
        {
            if(appRunningState)
            {
                SingleInstance.forward(str);
            } else
            if(JOptionPane.showConfirmDialog(null, StringDecoder.decode("") + str + " ?", StringDecoder.decode(""), 0) == 0)
            {
                ScriptRunner.launch(str);
            }
            return true;
        } else
        {
            return false;
        }
    }

    public static boolean processCommandLine(String parameter[])
    {
        try
        {
            if(parameter.length > 0 && parameter[0].equalsIgnoreCase(StringDecoder.decode("")))
            {
                CommandHandler.handle(parameter);
                return true;
            }
            String arguments[] = parameter;
            int argumentCount = parameter.length;
            for(int argumentIndex = 0; argumentIndex < argumentCount; argumentIndex++)
            {
                if(openArgument(arguments[argumentIndex], SingleInstance.isRunning()))
                {
                    return true;
                }
            }

            String parameters[] = parameter;
            int parameterCount = parameter.length;
            for(int parameterIndex = 0; parameterIndex < parameterCount; parameterIndex++)
            {
                String currentParameter = parameters[parameterIndex];
                System.out.println(StringDecoder.decode("") + currentParameter);
                if(currentParameter.startsWith(StringDecoder.decode("")) || currentParameter.startsWith(StringDecoder.decode("")))
                {
                    String param = currentParameter.substring(currentParameter.indexOf(":") + 1);
                    String key = param.substring(0, param.indexOf("="));
                    String value = param.substring(param.indexOf("=") + 1);
                    System.out.println(StringDecoder.decode("") + key + StringDecoder.decode("") + value);
                    Config.setProperty(key, value);
                }
                if(currentParameter.equalsIgnoreCase(StringDecoder.decode("")))
                {
                    System.out.println(StringDecoder.decode(""));
                    AppState.enabled = false;
                }
                if(currentParameter.toLowerCase().startsWith(StringDecoder.decode("")) || currentParameter.toLowerCase().startsWith(StringDecoder.decode("")))
                {
                    String param = currentParameter.substring(currentParameter.indexOf(":") + 1);
                    String key = param.substring(0, param.indexOf("="));
                    String value = param.substring(param.indexOf("=") + 1);
                    System.out.println(StringDecoder.decode("") + key + StringDecoder.decode("") + value);
                    AppSettings.setValue(key, value);
                }
            }

            return false;
        }
        catch(Exception exc)
        {
            Log2.logError(StringDecoder.decode("") + parameter[0], exc);
        }
        return false;
    }

    public static void initLocale()
    {
        AppInfo.productName = StringDecoder.decode("");
        if(DialogDefaults.getBoolean(StringDecoder.decode("")) && PlatformDetector.getPlatform() != null)
        {
            AppInfo.platformName = PlatformDetector.getPlatform();
        } else
        {
            AppInfo.platformName = System.getProperty(StringDecoder.decode(""));
        }
        try
        {
            Config.init();
            Config.loadData();
            if(Config.primaryKey.hasValue())
            {
                String langStr;
                if((langStr = Config.primaryKey.readString()).indexOf(" ") != -1)
                {
                    LocaleManager.setLocale(new Locale(langStr.substring(0, langStr.indexOf(" ")), langStr.substring(langStr.indexOf(" ") + 1)));
                } else
                {
                    LocaleManager.setLocale(new Locale(langStr));
                }
            }
            Messages.setTranslator(new TextResolver());
            ToolTipManager.sharedInstance().setEnabled(Config.fifthKey.getBoolean());
        }
        catch(Exception exc)
        {
            Log2.fatal(StringDecoder.decode(""), exc);
            return;
        }
        return;
    }

    public static void applyCustomProperties()
    {
        if(!Config.secondaryKey.getBoolean() || !Config.tertiaryKey.hasValue())
        {
            return;
        }
        DebugPrinter.print(StringDecoder.decode(""));
        String langMessages = Config.getProperty(StringDecoder.decode(""), "");
        String homePage = Config.getProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        String customHomePage = Config.getProperty(StringDecoder.decode(""));
        String customAboutMessage = Config.getProperty(StringDecoder.decode(""));
        DebugPrinter.print(StringDecoder.decode("") + langMessages + ":" + homePage);
        System.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        System.setProperty(StringDecoder.decode(""), langMessages);
        System.setProperty(StringDecoder.decode(""), homePage);
        if(customHomePage != null && customAboutMessage != null)
        {
            System.setProperty(StringDecoder.decode(""), customHomePage);
            System.setProperty(StringDecoder.decode(""), customAboutMessage);
        }
        System.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        System.setProperty(StringDecoder.decode(""), langMessages);
        System.setProperty(StringDecoder.decode(""), homePage);
        if(customHomePage != null && customAboutMessage != null)
        {
            System.setProperty(StringDecoder.decode(""), customHomePage);
            System.setProperty(StringDecoder.decode(""), customAboutMessage);
        }
    }

    public static void setUiFonts()
    {
        String fontSizeIdentifiers[] =
        {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        Font normalFont = FontUtils.createPlainFont(Config.getInt(StringDecoder.decode("")));
        String identifiers[];
        int identifierCount = (identifiers = fontSizeIdentifiers).length;
        for(int i = 0; i < identifierCount; i++)
        {
            String fontSizeIdentifier = identifiers[i];
            UIManager.put(fontSizeIdentifier, normalFont);
        }

        Font menuFont = FontUtils.createFont(1, Config.getInt(StringDecoder.decode("")) + 1);
        UIManager.put(StringDecoder.decode(""), menuFont);
        String tabIdentifiers[] =
        {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        };
        Font tabFont = FontUtils.createPlainFont(Config.getInt(StringDecoder.decode("")));
        String tabKeys[];
        int tabCount = (tabKeys = tabIdentifiers).length;
        for(int k = 0; k < tabCount; k++)
        {
            String tabIdentifier = tabKeys[k];
            UIManager.put(tabIdentifier + StringDecoder.decode(""), tabFont);
        }

        String smallIdentifiers[] =
        {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        };
        Font smallFont = FontUtils.createPlainFont(Config.getInt(StringDecoder.decode(""))-1);
        String smallKeys[];
        int smallCount = (smallKeys = smallIdentifiers).length;
        for(int n = 0; n < smallCount; n++)
        {
            String smallIdentifier = smallKeys[n];
            UIManager.put(smallIdentifier + StringDecoder.decode(""), smallFont);
        }
        UIManager.put(StringDecoder.decode(""), Boolean.FALSE);
    }

    public static void loadResources()
    {
        ResourceLoader.installLookAndFeels();
        try
        {
            ResourceLoader.load();
        }
        catch(Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void setTooltipDelays()
    {
        int dismissDelay = Math.max(Config.getInt(StringDecoder.decode("")), 100);
        int delay = Math.max(0, Config.getInt(StringDecoder.decode("")));
        ToolTipManager.sharedInstance().setDismissDelay(dismissDelay);
        ToolTipManager.sharedInstance().setInitialDelay(delay);
        ToolTipManager.sharedInstance().setReshowDelay(delay);
    }

    public static void initLinuxSupport()
    {
        if(OsInfo.isLinux())
        {
            LinuxSupport.init();
        }
    }

    public static void initMacSupport()
    {
        if(OsInfo.isMacOSX())
        {
            AppInitializer.init();
        }
    }

    public static void logSystemInfo()
    {
        Log.logInfo(StringDecoder.decode(""));
        Log.logInfo(StringDecoder.decode("") + BuildInfo.getVersion());
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        try
        {
            Log.logInfo(StringDecoder.decode("") + new File(".").getCanonicalPath());
        }
        catch(IOException ignored)
        {
        }
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        String bootclasspath[];
        Arrays.sort(bootclasspath = StringUtil.split(System.getProperty(StringDecoder.decode("")), System.getProperty(StringDecoder.decode(""))));
        boolean foundFirstBootstrapEntry = true;
        String bootEntries[];
        int parameterCount = (bootEntries = bootclasspath).length;
        for(int i = 0; i < parameterCount; i++)
        {
            String bootclasspathEntry;
            if((bootclasspathEntry = bootEntries[i]).length() != 0)
            {
                if(foundFirstBootstrapEntry)
                {
                    Log.logInfo(StringDecoder.decode("") + describeFile(bootclasspathEntry));
                    foundFirstBootstrapEntry = false;
                } else
                {
                    Log.logInfo("\t                    " + describeFile(bootclasspathEntry));
                }
            }
        }

        String classpath[];
        Arrays.sort(classpath = StringUtil.split(System.getProperty(StringDecoder.decode("")), System.getProperty(StringDecoder.decode(""))));
        boolean foundFirstClasspathEntry = true;
        String classEntries[];
        int classEntryCount = (classEntries = classpath).length;
        for(int k = 0; k < classEntryCount; k++)
        {
            String classpathEntry = classEntries[k];
            if(foundFirstClasspathEntry)
            {
                Log.logInfo(StringDecoder.decode("") + classpathEntry);
                foundFirstClasspathEntry = false;
            } else
            {
                Log.logInfo("\t                    " + classpathEntry);
            }
        }

        Log.logInfo(StringDecoder.decode("") + OsInfo.getName() + " " + OsInfo.getVersion() + " (" + System.getProperty(StringDecoder.decode("")) + ")");
        if(OsInfo.isLinux())
        {
            Log.logInfo(StringDecoder.decode("") + PlatformDetector.getPlatform());
        }
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")) + StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        Log.logInfo(StringDecoder.decode("") + SizeFormat.format(Runtime.getRuntime().maxMemory()));
        Log.logInfo(StringDecoder.decode("") + Runtime.getRuntime().availableProcessors() + StringDecoder.decode(""));
        TimeZone tz = TimeZone.getDefault();
        Log.logInfo(StringDecoder.decode("") + tz.getDisplayName());
        Log.logInfo(StringDecoder.decode("") + tz.useDaylightTime());
        Log.logInfo(StringDecoder.decode("") + Format2.formatShort(tz.getRawOffset()));
        Log.logInfo("");
    }

    private static String describeFile(String path)
    {
        File file = new File(path);
        List description = new ArrayList();
        // Annotate known entries, missing paths and file sizes
        String pairs[][];
        int pairCount = (pairs = keyValuePairs).length;
        for(int i = 0; i < pairCount; i++)
        {
            String[] strings = pairs[i];
            if(path.equalsIgnoreCase(StringDecoder.decode("") + strings[0]))
            {
                description.add(strings[1]);
            }
        }

        if(!file.isFile() && !file.isDirectory())
        {
            description.add(StringDecoder.decode(""));
        }
        if(file.isFile())
        {
            description.add(StringDecoder.decode("") + file.length() + "b");
        }
        if(description.size() > 0)
        {
            StringBuffer fileParameterDescription = new StringBuffer();
            String descriptionEntry;
            for(Iterator iter = description.iterator(); iter.hasNext(); fileParameterDescription.append(descriptionEntry))
            {
                descriptionEntry = (String)iter.next();
                if(fileParameterDescription.length() > 0)
                {
                    fileParameterDescription.append(", ");
                }
            }

            path = path + " (" + fileParameterDescription + ")";
        }
        path = StringUtil.replace(StringUtil.replace(path, System.getProperty(StringDecoder.decode("")), StringDecoder.decode("")), AppSettings.getHomeDir(), StringDecoder.decode(""));
        return path;
    }
}
