/*
 * Lists, counts and deletes files in per-match folders under CommonClass.rootOfFile, where each
 * match id has its own folder and each half has a split subfolder. The static methods share the
 * class lock, so they never run at the same time; the recursive deletes are instance methods and
 * take no lock.
 */
package com.lornenex.recorder.helper;

import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesHelper
{
    /**Get names of the files in a folder
     */
    public synchronized static List<String> getFilesName(String folder)
    {
        List<String> files = new ArrayList<>();
        File f = new File(folder);
        // A missing path has length 0, so it yields an empty list before listFiles is reached.
        if (f.length() == 0)
        {
            return new ArrayList<>();
        }
        File[] listOfFiles = f.listFiles();

        for (int i = 0; i < listOfFiles.length; i++)
        {
            // Subfolders are skipped; only the names of regular files are returned.
            if (listOfFiles[i].isFile())
            {
                files.add(listOfFiles[i].getName());
            }
        }
        return files;
    }

    /**Count of split files
     */
    public synchronized static int getCountFileDetails(FileVideoUpload fileDetails)
    {
        String fileSplit = CommonClass.rootOfFile + "/" + fileDetails.getMatchId() + "/" + fileDetails.getHalf() + "/" + "split";
        File f = new File(fileSplit);

        if (f.length() == 0)
        {
            return 0;
        }

        // Counts every entry in the split folder, files and folders alike.
        return f.listFiles().length;
    }

    /**Delete file
     */
    public synchronized static void deleteFile(File path)
    {
        // The boolean result of delete is discarded, so a failed delete goes unnoticed.
        path.delete();
    }

    /**delete recursive
     */
    void deleteRecursive(File fileOrDirectory)
    {
        // Children are removed first because File.delete does not remove a non-empty directory.
        if (fileOrDirectory.isDirectory())
        {
            for (File child : fileOrDirectory.listFiles())
            {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**Delete all files of the match
     */
    public void deleteAllFiles(FileVideoUpload fileDetails)
    {
        File f = new File(CommonClass.rootOfFile + "/" + fileDetails.getMatchId());
        deleteRecursive(f);
    }

    /**Delete all files of the match
     */
    public void deleteAllFiles(MatchModel matchModel)
    {
        File f = new File(CommonClass.rootOfFile + "/" + matchModel.getIdMatch());
        deleteRecursive(f);
    }
}
