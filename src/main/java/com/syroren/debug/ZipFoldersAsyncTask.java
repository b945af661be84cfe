/*
 * Collects the given paths into a fresh working folder on a background thread, compresses that
 * folder into one zip archive and then removes the folder. doInBackground works in a fixed order:
 * reset the working folder, delete any old archive, copy each input under its own name, zip, then
 * clean up. Its return value, the archive path or null, goes to onPostExecute, which calls the
 * listener's success or error method on the main thread. Copying and zipping both recurse into
 * directories, and archive entry names are paths relative to the working folder.
 */
package com.syroren.debug;

import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFoldersAsyncTask extends AsyncTask<List<String>, Void, String> {
    private static final String TAG = "ZipFoldersAsyncTask";
    private static final int BUFFER_SIZE = 2048;
    private String fileTmpPath = null;
    private String zipFilePath = null;
    
    public ZipFoldersAsyncTask(String fileTmpPath,String zipFilePath,ZipListener zipListener){
        this.zipFilePath = zipFilePath;
        this.fileTmpPath = fileTmpPath;
        this.zipListener = zipListener;
    }

    private ZipListener zipListener;

    @Override
    protected String doInBackground(List<String>... params) {

        // Only the first list passed to execute is used.
        List<String> folderPathList = params[0];

        File tmpFolder = new File(fileTmpPath);
        File zipFile = new File(zipFilePath);
        
        // An existing working folder is emptied and recreated, so files left by an earlier run are
        // not packed into the new archive.
        if(!tmpFolder.exists()){
            tmpFolder.mkdirs();
        }else{
            deleteFolder(tmpFolder);
            tmpFolder.mkdirs();
        }

        // ; 1 移除oldZipFile
        if (zipFile.exists()&&zipFile.isFile()) {
            zipFile.delete();
        }
        
        // ; 2. 把folderPath中的内容copy到 fileTmpPath下
        for(String path : folderPathList){
            File file = new File(path);
            try {
                // Each input lands at the top level of the working folder under its last path
                // element. Two inputs with the same name share one destination, so their folders
                // merge and a later file overwrites an earlier one.
                copyFolder(file,  new File(fileTmpPath, file.getName()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // ; 2.1 把所有的数据进行压缩
        zipFolder(fileTmpPath,zipFilePath);

        // ; 2.2 删除所有的tmpFile
        if (tmpFolder.exists()) {
            deleteFolder(tmpFolder);
        }

        // Copy errors are only logged. A failed zip leaves no file, and null reports the failure.
        return zipFile.isFile() ? zipFilePath : null;
    }

    /**
     * Children are removed first because File.delete only removes a directory once it is empty.
     */
    private void deleteFolder(File fileObj){
        if (fileObj.isDirectory()) {
            File[] files = fileObj.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFolder(child);
                }
            }
        }
        fileObj.delete(); // 删除文件或空的文件夹
    }

    // ;--------- 拷贝文件相关
    // Copy a folder and its contents to a new location recursively
    public  void copyFolder(File sourceFolder, File destFolder) throws IOException {
        // A directory is recreated at destFolder and walked entry by entry; anything else is
        // copied as a single file to exactly destFolder, overwriting what is there.
        if (sourceFolder.isDirectory()) {
            if (!destFolder.exists()) {
                destFolder.mkdirs(); // Create directories if they don't exist
            }

            String[] files = sourceFolder.list();
            if(files!=null){
                for (String fileName : files) {
                    File srcFile = new File(sourceFolder, fileName);
                    File destFile = new File(destFolder, fileName);
                    copyFolder(srcFile, destFile);
                }
            }
        } else {
            copyFile(sourceFolder, destFolder);
        }
    }

    /**
     * The whole source is copied in one transferTo call from offset zero. The finally block closes
     * whichever channels were opened, even when opening the second one throws.
     */
    private  void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel destChannel = null;

        try {
            sourceChannel = new FileInputStream(sourceFile).getChannel();
            destChannel = new FileOutputStream(destFile).getChannel();

            sourceChannel.transferTo(0, sourceChannel.size(), destChannel);
        } finally {
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (destChannel != null) {
                destChannel.close();
            }
        }
    }


    //_-------  压缩文件相关
    public void zipFolder(String srcFolder, String zipFileName) {

        // The archive root is srcFolder itself with an empty prefix, so the working folder's own
        // name never appears in entry names.
        FileOutputStream fileWriter = null;
        try {
            fileWriter = new FileOutputStream(zipFileName);
            ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(fileWriter));
            // Zip folder
            compressFolder(new File(srcFolder), "", zip);
            // Close
            zip.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial archive is closed and removed, so it is not reported as a success.
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ignored) {
            }
            new File(zipFileName).delete();
        }
    }

    /**
     * strPath is the entry prefix for this level and ends with "/" below the root: for example, a
     * file at <tmp>/logs/a.txt becomes the entry "logs/a.txt". Only files produce entries, so an
     * empty folder leaves no trace in the archive.
     */
    private void compressFolder(File fileSource, String strPath, ZipOutputStream zos) throws Exception {
        // Get file list
        File[] files = fileSource.listFiles();
        for (File file : files) {
            // If is file
            if (file.isFile()) {
                FileInputStream input = new FileInputStream(file);
                try {
                    String zipPath = strPath + file.getName();// attach path folder out put
                    ZipEntry zipEntry = new ZipEntry(zipPath);
                    zos.putNextEntry(zipEntry);

                    // Copy input stream to another utils
                    int nRead = 0;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // read returns -1 at end of file, which ends the loop.
                    while ((nRead = input.read(buffer)) > 0) {
                        zos.write(buffer, 0, nRead);
                    }
                    // Close I/O stream
                    zos.closeEntry();
                } finally {
                    input.close();
                }
            } else if (file.isDirectory()) {
                // To subfolder
                compressFolder(file, strPath + file.getName() + "/", zos);
            }
        }
    }

    @Override
    protected void onPostExecute(String zipFilePath) {
        // A null listener simply drops the result.
        if(zipFilePath!=null){
            if(zipListener!=null){
                zipListener.onZipComplete(zipFilePath);
            }
        }else{
            if(zipListener!=null){
                zipListener.onZipError();
            }
        }
    }
    
    
    /**
     * When the task finishes normally, one of these two methods is called, chosen by whether
     * doInBackground returned a path.
     */
    public interface ZipListener{
        public void onZipComplete(String zipFilePath);
        
        public void onZipError();

    }
    
    
}
