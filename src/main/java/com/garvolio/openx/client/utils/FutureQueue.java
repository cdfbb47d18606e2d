/*
 * Holds at most one value passed from one thread to another. offer stores the value, replacing any
 * value not yet taken, and wakes one waiter. poll takes and clears the value, either at once or
 * after waiting up to a timeout in milliseconds.
 */
package com.garvolio.openx.client.utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class FutureQueue<E> {
	private E item;
	private ReentrantLock lock;
	private Condition notEmpty;

	public FutureQueue() {
		this.lock = new ReentrantLock();
		this.notEmpty = lock.newCondition();
	}

	public boolean offer(E e) {
		if (e == null) {
			throw new NullPointerException();
		}
		lock.lock();
		try {
			this.item = e;
			notEmpty.signal();
		} finally {
			lock.unlock();
		}
		return true;
	}

	public E poll() {
		lock.lock();
		try {
			E tmp = item;
			item = null;
			return tmp;
		} finally {
			lock.unlock();
		}
	}

	public E poll(long timeout) throws InterruptedException {
		E tmp = null;
		long nanos = TimeUnit.MILLISECONDS.toNanos(timeout);
		final ReentrantLock lock = this.lock;
		lock.lockInterruptibly();
		try {
			// The loop re-checks after each wakeup, and awaitNanos returns the time left, so a
			// timeout of 0 returns null at once when the slot is empty.
			while (item == null) {
				if (nanos <= 0) {
					return tmp;
				}
				try {
					nanos = notEmpty.awaitNanos(nanos);
				} catch (InterruptedException ie) {
					// Passes the signal on, so a value offered while this thread was being
					// interrupted can still wake another waiter.
					notEmpty.signal();
					throw ie;
				}
			}
			tmp = item;
			item = null;
			return tmp;
		} finally {
			lock.unlock();
		}
	}
}
