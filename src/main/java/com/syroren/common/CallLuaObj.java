/*
 * Holds a Lua function id together with its argument string; both are set once in the constructor
 * and are only read afterward.
 */
package com.syroren.common;

public class CallLuaObj {
    private int m_uFuncId;
    private String m_strArgs;

    public CallLuaObj(int uFuncId, String strArgs) {
        m_uFuncId = uFuncId;
        m_strArgs = strArgs;
    }

    public int getFuncId(){
        return m_uFuncId;
    }

    public String getArgs(){
        return m_strArgs;
    }
}
