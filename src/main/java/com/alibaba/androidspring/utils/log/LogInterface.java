/*
 * Contract that Log delegates to: four levels, each with a plain-message form and a form that also
 * carries a Throwable.
 */
package com.alibaba.androidspring.utils.log;

/**
 * Logger interface used by Log.
 */
public interface LogInterface  {

    public void debug(String info);

    public void debug(String info, Throwable e);

    public void info(String info);

    public void info(String info, Throwable e);

    public void warn(String info);

    public void warn(String info, Throwable e);

    public void error(String info);

    public void error(String info, Throwable e);
}
