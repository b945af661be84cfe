// Stand-in for the cocos2dx engine's Lua VM: a console that takes one bridge call a line, as Lua's
// luaj.callStaticMethod makes it ("<class> <static method> <args...>", quotes group an argument),
// prints each return value ("=> value") and each call Lua receives ("lua <function id> <value>").
// Lines starting with ':' are the host's own events, '#' starts a comment, "quit" ends the session.
package org.cocos2dx.lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class LuaConsole implements Cocos2dxLuaJavaBridge.LuaListener {

    /** The host the game runs on. */
    public interface Host {
        /** Runs the work posted so far, on the main thread and the engine's thread. */
        void idle() throws Exception;

        /** Carries out a host event; false when the name is unknown. */
        boolean event(String name, List<String> args, PrintStream out) throws Exception;
    }

    private final Host mHost;
    private final PrintStream mOut;

    public LuaConsole(Host host, PrintStream out) {
        mHost = host;
        mOut = out;
        Cocos2dxLuaJavaBridge.setLuaListener(this);
    }

    @Override
    public void onLuaCall(int functionId, String value) {
        mOut.println("lua " + functionId + " " + value);
    }

    public void run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            execute(line);
        }
    }

    public void execute(String line) {
        List<String> words = split(line.trim());
        if (words.isEmpty() || words.get(0).startsWith("#")) {
            return;
        }
        String first = words.remove(0);
        try {
            if (first.startsWith(":")) {
                if (!mHost.event(first.substring(1), words, mOut)) {
                    mOut.println("error: unknown host event " + first);
                }
            } else if (words.isEmpty()) {
                mOut.println("error: expected <class> <method> [args...]");
            } else {
                String method = words.remove(0);
                Object result = Cocos2dxLuaJavaBridge.callStaticMethod(first, method, words.toArray(new String[0]));
                mOut.println("=> " + result);
            }
            mHost.idle();
        } catch (InvocationTargetException e) {
            mOut.println("error: " + e.getCause());
        } catch (Exception e) {
            mOut.println("error: " + e);
        }
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        char quote = 0;
        for (char c : line.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    word.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                if (word == null) word = new StringBuilder();
            } else if (Character.isWhitespace(c)) {
                if (word != null) words.add(word.toString());
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        if (word != null) words.add(word.toString());
        return words;
    }
}
