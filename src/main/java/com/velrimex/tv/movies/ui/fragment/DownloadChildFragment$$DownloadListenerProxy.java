/*
 * Forwards every Aria callback for a DownloadTask to the DownloadChildFragment given to
 * setListener. onPre and onWait keep their names, and the other task events go to the fragment's
 * task-prefixed methods. A failure passes only the task and drops its exception.
 */
package com.velrimex.tv.movies.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria annotation processor output for DownloadChildFragment's @Download methods (the processor is not served).
 */
public final class DownloadChildFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadChildFragment obj;

  @Override
  public void onPre(final DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onWait(final DownloadTask task) {
    obj.onWait(task);
  }

  @Override
  public void onTaskStart(final DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskResume(final DownloadTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onTaskStop(final DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onTaskCancel(final DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskFail(final DownloadTask task, final Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskComplete(final DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskRunning(final DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void setListener(final Object obj) {
    // Any other object fails the cast, and a callback that arrives before this call finds obj
    // null.
    this.obj = (DownloadChildFragment) obj;
  }
}
