/*
 * Callback the upload service implements so its status text can be shown as a notification.
 */
package com.lornenex.recorder.service;

public interface UploadFileView {
    void notificationShow(String text);
}
