/*
 * Starts a background zip of a list of files and folders and reports the outcome to one Lua
 * function. ZipUpLoad builds the working-folder and archive paths under the given directory and
 * hands them to ZipFoldersAsyncTask. The task's listener turns the result into a JSON message with
 * an event name and data. The Lua function id is static and shared by every caller, and results
 * are dropped until registerLuaCallback has stored a positive id.
 */
package com.syroren.debug;

import java.io.File;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadFoldersZip{
    private static final String TAG = "UploadTask";
    private static final String EVENT_ZIP_COMPRESSED_FAILED = "EVENT_ZIP_COMPRESSED_FAILED";
    private static final String EVENT_ZIP_COMPRESSED_SUCCESS = "EVENT_ZIP_COMPRESSED_SUCCESS";
    private static int luaFuncId;
    private static UploadFoldersZip ms_instance = null;
    private UploadFoldersZip() {
    }
    
    public static UploadFoldersZip getInstance() {
        if(ms_instance==null){
            ms_instance = new UploadFoldersZip();
        }
        return ms_instance;
    }
    /**
     * Both paths sit directly under tmpPath: for example, tmpPath "/data/x" and saveZipName
     * "logs.zip" give the working folder "/data/x/temp_data_folder" and the archive
     * "/data/x/logs.zip". The listener methods run on the main thread after the task ends.
     */
    public void ZipUpLoad(String tmpPath,String saveZipName, final List<String> uploadItems) {

        ZipFoldersAsyncTask.ZipListener zipListener = new ZipFoldersAsyncTask.ZipListener(){
            @Override
            public void onZipComplete(String zipFilePath) 
            {
                File saveFile = new File(zipFilePath);
                // A returned path that is not a regular file sends no event at all, neither
                // success nor failure.
                if(saveFile.isFile())
                {
                    callLua(EVENT_ZIP_COMPRESSED_SUCCESS, zipFilePath);
                }   
            }

            @Override
            public void onZipError() {
                // With null data, JSONObject.put leaves the "data" key out, so Lua receives only
                // the event name.
                callLua(EVENT_ZIP_COMPRESSED_FAILED, null);
            }
        };
        String fileTmpPath = tmpPath + "/" +"temp_data_folder";
        String zipFilePath = tmpPath + "/"+saveZipName;
        ZipFoldersAsyncTask zipTask = new ZipFoldersAsyncTask(fileTmpPath,zipFilePath,zipListener);
        zipTask.execute(uploadItems);

    }
    
    public static void registerLuaCallback(int uLuaFuncId) {
        // The id is static, so only one Lua callback is held and a later registration replaces
        // and releases it.
        if (luaFuncId > 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFuncId);
        }
        luaFuncId = uLuaFuncId;
        Cocos2dxLuaJavaBridge.retainLuaFunction(luaFuncId);
    }
    private static void callLua(String event, String data) 
    {
         if (luaFuncId <= 0) return;
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("event",event);
            jsonObject.put("data",data);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        AppActivity.callLuaFunction(luaFuncId, jsonObject.toString());
    }
}
