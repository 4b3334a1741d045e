/*
 * Declares void calls to load notices by org id, submit one and delete one.
 */
package com.obdera.yczscy.model2;

public interface NoticeApi {
    void loadNotice(String orgId);

    void submitNotice(String noticeId, String title, String content);

    void deleteNotice(String noticeId);
}
