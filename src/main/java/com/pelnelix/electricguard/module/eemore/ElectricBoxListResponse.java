/*
 * Holds one page of box records: page counters plus the list of ListBean rows. Every field is
 * plain state with a getter and a setter. Nothing here derives totalPage from total and size or
 * checks that the counters match list; each value is kept as given.
 */
package com.pelnelix.electricguard.module.eemore;

import java.util.List;

public class ElectricBoxListResponse {

  private int current; // 页码
  private int size; // 每页的条目数量
  private int total; // 总数
  private int totalPage; // 总页数
  /**
   * Starts as null until setList is called, so readers that iterate it need a value first.
   */
  private List<ListBean> list;

  public int getCurrent() {
    return current;
  }

  public void setCurrent(int current) {
    this.current = current;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public int getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(int totalPage) {
    this.totalPage = totalPage;
  }

  public List<ListBean> getList() {
    return list;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  /**
   * One box record. Status, type and protocol are stored as strings, so they are matched as text.
   * The list adapter maps eqpStatus "0" and "1" and type "1" and "2" to labels and icons, and
   * shows settings only for protocolType "4".
   */
  public static class ListBean {
    /**
     * createTime : unix值
     * eqpModel : 设备型号
     * eqpName : 设备名称
     * eqpNumber : 设备编号
     * eqpStatus : 在线状态， 1：在线  0：离线
     * eqpType : 设备类型
     * maxCurrent : 负荷电流
     * maxTemperature : 工作温度
     * projectName : 项目名称
     * totalPower : 系统总负荷
     * type : 设备类别
     * protocolType : 协议
     * psk : 预分享密钥
     * onenetId : 平台id号
     * imsi : imsi号
     * createUserId : 创建用户id
     * updateUserId : 更新用户id
     * relieveTime : 到期时间日期
     * agentName : 代理商名称
     * isLeak : 是否有漏电设备
     * agentId : 代理池id
     */

    private long createTime;
    private String eqpModel;
    private String eqpName;
    private String eqpNumber;
    /**
     * The doc above lists 1 as online and 0 as offline. Any other value, including null, gets
     * neither label in the list adapter.
     */
    private String eqpStatus;
    private String eqpType;
    /**
     * A primitive int, so it reads as 0 until set and cannot represent a missing id.
     */
    private int id;
    private String maxCurrent;
    private String maxTemperature;
    private int projectId;
    private String projectName;
    private String totalPower;
    /**
     * Compared as text in the adapter, where only "1" and "2" pick an icon.
     */
    private String type;
    private String updateTime;
    private String psk;
    private String onenetId;
    private String imsi;
    private int createUserId;
    private String updateUserId;
    private String relieveTime;
    private String agentName;
    /**
     * Matched exactly against "4" to decide whether the settings icon is visible.
     */
    private String protocolType;
    private String pathName;
    private String pathNum;
    private String orgId;//机构id
    private String orgName;//机构名称
    private String isLeak;
    private String agentId;//设备代理池id

    /**
     * These accessors come before the inGroup field they use, which is declared below them.
     */
    public String getInGroup() {
      return inGroup;
    }

    public void setInGroup(String inGroup) {
      this.inGroup = inGroup;
    }

    /**
     * 是否在集控中
     */
    private String inGroup;

    /**
     * 是否展开
     */
    private boolean isSelect = false;

    /**
     * 上报间隔
     */
    private int reportFrequency;
    /**
     * 发送频率
     */
    private int sendFrequency;


    /**
     * reportFrequency and sendFrequency are primitive ints that stay 0 until set.
     */
    public int getReportFrequency() {
      return reportFrequency;
    }

    public void setReportFrequency(int reportFrequency) {
      this.reportFrequency = reportFrequency;
    }

    public int getSendFrequency() {
      return sendFrequency;
    }

    public void setSendFrequency(int sendFrequency) {
      this.sendFrequency = sendFrequency;
    }

    public String getProtocolType() {
      return protocolType;
    }

    public void setProtocolType(String protocolType) {
      this.protocolType = protocolType;
    }

    public String getPathName() {
      return pathName;
    }

    public void setPathName(String pathName) {
      this.pathName = pathName;
    }

    public String getOrgId() {
      return orgId;
    }

    public void setOrgId(String orgId) {
      this.orgId = orgId;
    }

    public String getOrgName() {
      return orgName;
    }

    public void setOrgName(String orgName) {
      this.orgName = orgName;
    }

    public String getIsLeak() {
      return isLeak;
    }

    public void setIsLeak(String isLeak) {
      this.isLeak = isLeak;
    }

    public String getAgentId() {
      return agentId;
    }

    public void setAgentId(String agentId) {
      this.agentId = agentId;
    }

    /**
     * The field is isSelect, but these accessors are isSelect() and setSelect(), so by JavaBeans
     * naming the property they expose is select. The value starts false and is kept only in
     * memory.
     */
    public boolean isSelect() {
      return isSelect;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    /**
     * Kept as long, unlike most other fields here, which are strings or ints.
     */
    public long getCreateTime() {
      return createTime;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public String getEqpModel() {
      return eqpModel;
    }

    public void setEqpModel(String eqpModel) {
      this.eqpModel = eqpModel;
    }

    public String getEqpName() {
      return eqpName;
    }

    public void setEqpName(String eqpName) {
      this.eqpName = eqpName;
    }

    public String getEqpNumber() {
      return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
      this.eqpNumber = eqpNumber;
    }

    public String getEqpStatus() {
      return eqpStatus;
    }

    public void setEqpStatus(String eqpStatus) {
      this.eqpStatus = eqpStatus;
    }

    public String getEqpType() {
      return eqpType;
    }

    public void setEqpType(String eqpType) {
      this.eqpType = eqpType;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getMaxCurrent() {
      return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
      this.maxCurrent = maxCurrent;
    }

    public String getMaxTemperature() {
      return maxTemperature;
    }

    public void setMaxTemperature(String maxTemperature) {
      this.maxTemperature = maxTemperature;
    }

    public int getProjectId() {
      return projectId;
    }

    public void setProjectId(int projectId) {
      this.projectId = projectId;
    }

    public String getProjectName() {
      return projectName;
    }

    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }

    public String getTotalPower() {
      return totalPower;
    }

    public void setTotalPower(String totalPower) {
      this.totalPower = totalPower;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getPsk() {
      return psk;
    }

    public void setPsk(String psk) {
      this.psk = psk;
    }

    public String getOnenetId() {
      return onenetId;
    }

    public void setOnenetId(String onenetId) {
      this.onenetId = onenetId;
    }

    public String getImsi() {
      return imsi;
    }

    public void setImsi(String imsi) {
      this.imsi = imsi;
    }

    public String getUpdateTime() {
      return updateTime;
    }

    public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
    }

    /**
     * createUserId is an int, while updateUserId below is a String, so the two ids cannot be
     * compared directly.
     */
    public int getCreateUserId() {
      return createUserId;
    }

    public void setCreateUserId(int createUserId) {
      this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
      return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
      this.updateUserId = updateUserId;
    }

    public String getRelieveTime() {
      return relieveTime;
    }

    public void setRelieveTime(String relieveTime) {
      this.relieveTime = relieveTime;
    }

    public String getAgentName() {
      return agentName;
    }

    public void setAgentName(String agentName) {
      this.agentName = agentName;
    }

    public String getPathNum() {
      return pathNum;
    }

    public void setPathNum(String pathNum) {
      this.pathNum = pathNum;
    }
  }
}
