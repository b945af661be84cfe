package org.cocos2dx.lua;

import org.cocos2dx.lib.LuaConsole;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command's entry: boots the game under Robolectric and runs the Lua console on standard
 * input until it ends (or a "quit" line).
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void run() throws Exception {
        GameHost host = new GameHost(System.out);
        host.console().run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
