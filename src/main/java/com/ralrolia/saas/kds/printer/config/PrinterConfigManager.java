/*
 * Process-wide holder of printer settings. One lazily created instance keeps the common config,
 * the raw command config, a printer adapter that chooses status-check commands, a data adapter and
 * a set of status listeners. The constructor fills every slot with defaults, and the fluent
 * setters replace them wholesale. getDirectConfig converts a PrinterModel to a PrinterDTO and asks
 * the current adapter for that printer's command setup. Listener registration, removal and event
 * dispatch all run under one lock, so dispatch sees a stable set.
 */
package com.ralrolia.saas.kds.printer.config;

import com.ralrolia.saas.kds.printer.adapter.CachePrinterData;
import com.ralrolia.saas.kds.printer.adapter.IPrinterAdapter;
import com.ralrolia.saas.kds.printer.adapter.IPrinterDataAdapter;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.covert.PrinterTaskConvert;
import com.ralrolia.saas.kds.printer.direct.CustomCheckDirect;
import com.ralrolia.saas.kds.printer.direct.ResultDirectEnum;
import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class PrinterConfigManager {

    /**
     * Volatile so a thread reading it outside the synchronized block in getInstance sees a fully
     * constructed object.
     */
    private static volatile PrinterConfigManager I = null;

    private IPrinterAdapter printerAdapter;

    private IPrinterDataAdapter printerDataAdapter;

    private CommonConfig commonConfig;

    private CommonDirectConfig commonDirectConfig;

    /**
     * LinkedHashSet ignores a listener already present (by equals) and notifies listeners in
     * registration order.
     */
    private Set<PrinterListener> listeners = new LinkedHashSet<>();

    //定义锁对象
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Private so getInstance is the only way to obtain an object.
     */
    private PrinterConfigManager(){
        this.commonConfig = CommonConfig.builder().build();
        this.commonDirectConfig = CommonDirectConfig.builder().build();

        //打印机查询及配置适配器
        this.printerAdapter = new IPrinterAdapter(){
            @Override
            public PrinterDirectConfig getDirectConfig(PrinterDTO printer) {
                // Printers whose brand id equals either of the two listed brand values get the
                // same byte command run as a check both before and after a ticket, with five
                // expected result codes. Any other brand gets an empty config from the builder.
                if(ObjectUtil.equalsAny(printer.getDeviceBrandId(),PrinterBrandEnum.XIN_YE.getValue(),
                        PrinterBrandEnum.JIA_BO.getValue())){
                    //新页、佳博打印机检查
                    return PrinterDirectConfig.builder()
                            //打印票据之前的自动检查
                            .beforeCheckDirect(CustomCheckDirect.builder().code(new byte[]{0x10, 0x04, 0x02})
                                    .resultDirects(new ResultDirectEnum[]{ResultDirectEnum.TICKET_OPEN,ResultDirectEnum.TICKET_GO_PAPER,
                                            ResultDirectEnum.TICKET_NO_PAPER,ResultDirectEnum.TICKET_ERROR_PRINT,
                                            ResultDirectEnum.TICKET_EXCEPTION})
                                    .build()
                            )
                            .afterCheckDirect(CustomCheckDirect.builder().code(new byte[]{0x10, 0x04, 0x02})
                                    .resultDirects(new ResultDirectEnum[]{ResultDirectEnum.TICKET_OPEN,ResultDirectEnum.TICKET_GO_PAPER,
                                            ResultDirectEnum.TICKET_NO_PAPER,ResultDirectEnum.TICKET_ERROR_PRINT,
                                            ResultDirectEnum.TICKET_EXCEPTION})
                                    .build())
                            .build();
                }

                return PrinterDirectConfig.builder().build();
            }
        };

        //默认数据适配器
        this.printerDataAdapter = new CachePrinterData();

    }

    /**
     * Double-checked locking: the first null test avoids locking once the instance exists, and the
     * second, inside the class lock, stops two racing threads from each creating one.
     */
    public static PrinterConfigManager getInstance(){
        if(null == I){
            synchronized (PrinterConfigManager.class){
                if(null == I){
                    I = new PrinterConfigManager();
                }
            }
        }
        return I;
    }

    /**
     * The model is converted first because the adapter works on PrinterDTO. A custom adapter set
     * through setPrinterAdapter receives the same DTO.
     */
    public PrinterDirectConfig getDirectConfig(PrinterModel printer){
        PrinterDTO printerDTO =  PrinterTaskConvert.toPrinterDTO(printer);
        return this.printerAdapter.getDirectConfig(printerDTO);
    }

    public CommonConfig getCommonConfig(){
        return this.commonConfig;
    }

    public CommonDirectConfig getCommonDirectConfig(){
        return this.commonDirectConfig;
    }

    public IPrinterDataAdapter getPrinterDataAdapter(){
        return this.printerDataAdapter;
    }

    /**
     * Each setter returns this so calls can be chained, e.g.
     * getInstance().setCommonConfig(c).setPrinterDataAdapter(d).
     */
    public PrinterConfigManager setCommonConfig(CommonConfig commonConfig){
        this.commonConfig = commonConfig;
        return this;
    }

    public PrinterConfigManager setCommonDirectConfig(CommonDirectConfig commonDirectConfig){
        this.commonDirectConfig = commonDirectConfig;
        return this;
    }

    public PrinterConfigManager setPrinterAdapter(IPrinterAdapter printerAdapter){
        this.printerAdapter = printerAdapter;
        return this;
    }

    public PrinterConfigManager setPrinterDataAdapter(IPrinterDataAdapter printerDataAdapter){
        this.printerDataAdapter = printerDataAdapter;
        return this;
    }

    /**
     * 添加打印状态回调监听器
     * @param listener
     */
    public void addListener(PrinterListener listener){
        // Locking here makes a registration wait while triggerPrinterEvent is iterating, so
        // another thread never changes the set mid-dispatch.
        lock.lock();
        try{
            listeners.add(listener);
        }finally {
            lock.unlock();
        }

    }

    /**
     * 删除打印状态回调监听器
     * @param listener
     */
    public void removeListener(PrinterListener listener){
        lock.lock();
        try {
            listeners.remove(listener);
        }finally {
            lock.unlock();
        }
    }


    /**
     * 触发打印状态回调事件
     * @param taskId
     * @param state
     */
    public void triggerPrinterEvent(String taskId,PrinterState state){
        // The lock is held while every listener runs, so a slow listener delays the rest and
        // blocks add and remove calls from other threads until dispatch ends.
        lock.lock();
        try {
            if(CollectionUtil.isNotEmpty(listeners)){
                for(PrinterListener listener : listeners){
                    listener.onMessage( taskId, state);
                }
            }
        }finally {
            lock.unlock();
        }
    }

}
