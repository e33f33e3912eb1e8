package com.jalroLin;

import unnamed.AppLauncher;
import unnamed.StringDecoder;

public class Main
{
    public static void main(String[] args)
    {
        if (System.getProperty(StringDecoder.decode("")) == null) {
            System.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        System.setProperty(StringDecoder.decode(""), "");

        if (System.getProperty(StringDecoder.decode("")) == null) {
            System.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        AppLauncher.main(args);
    }
}
