/*
 * Common contract for scheduling analytics work, implemented by the background and backup
 * schedulers.
 */
package app.analytics.workers

interface AnalyticWorkerScheduler {
  fun schedule()
}
