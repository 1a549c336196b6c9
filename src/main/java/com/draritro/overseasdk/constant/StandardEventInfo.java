/*
 * Mutable bundle of optional fields for one log event. Fields are set piecemeal through setters
 * and read back by getters, and nothing ties a field to an event type or checks fields against
 * each other. Defaults mean an unset field still reads sensibly: strings start empty rather than
 * null, quantity starts at 1, success and paymentInfoAvailable start true, and the other numbers
 * start at 0.
 */
package com.draritro.overseasdk.constant;

/**
 * Log工具备用Log Event类
 */
public class StandardEventInfo {
    // Currency info and Supplementary parameters
    private String currency = "";
    /**
     * No initializer, so it reads 0.0 until set; the value is kept as given, without rounding.
     */
    private double price;
    private String content = "";
    private String content_id = "";
    private String content_type = "";
    private String order_id = "";
    /**
     * Defaults to 1, so an event that never sets a count reads as a single item.
     */
    private int quantity = 1;
    /**
     * Kept as a string, while max_rate_value is an int; neither is checked against the other.
     */
    private String rate_value = "";
    private int max_rate_value;
    private String search_string = "";
    /**
     * Starts true, so an event reads as successful unless setSuccess(false) is called.
     */
    private boolean success = true;
    private String level = "";
    private String score = "";
    private String registration_method = "";
    /**
     * Separate from price and never derived from it; it stays 0.0 unless set.
     */
    private double spentTotal;
    private String desc = "";
    private boolean paymentInfoAvailable = true;
    /**
     * Starts at 0 while quantity starts at 1, so the two counts are independent and have different
     * defaults.
     */
    private int numItems;

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDesc() {
        return desc;
    }

    public String getLevel() {
        return level;
    }

    public int getMax_rate_value() {
        return max_rate_value;
    }

    public int getNumItems() {
        return numItems;
    }

    public String getOrder_id() {
        return order_id;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRate_value() {
        return rate_value;
    }

    public String getRegistration_method() {
        return registration_method;
    }

    public String getScore() {
        return score;
    }

    public String getSearch_string() {
        return search_string;
    }

    public double getSpentTotal() {
        return spentTotal;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isPaymentInfoAvailable() {
        return paymentInfoAvailable;
    }

    /**
     * Setters store their argument as given, null included, so a getter can return null despite
     * the empty-string defaults.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMax_rate_value(int max_rate_value) {
        this.max_rate_value = max_rate_value;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaymentInfoAvailable(boolean paymentInfoAvailable) {
        this.paymentInfoAvailable = paymentInfoAvailable;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRate_value(String rate_value) {
        this.rate_value = rate_value;
    }

    public void setRegistration_method(String registration_method) {
        this.registration_method = registration_method;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSearch_string(String search_string) {
        this.search_string = search_string;
    }

    public void setSpentTotal(double spentTotal) {
        this.spentTotal = spentTotal;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Prints every field; strings are quoted, while numbers and booleans are not.
     */
    @Override
    public String toString() {
        return "StandardEventInfo{" +
                "currency='" + currency + '\'' +
                ", price=" + price +
                ", content='" + content + '\'' +
                ", content_id='" + content_id + '\'' +
                ", content_type='" + content_type + '\'' +
                ", order_id='" + order_id + '\'' +
                ", quantity=" + quantity +
                ", rate_value='" + rate_value + '\'' +
                ", max_rate_value=" + max_rate_value +
                ", search_string='" + search_string + '\'' +
                ", success=" + success +
                ", level='" + level + '\'' +
                ", score='" + score + '\'' +
                ", registration_method='" + registration_method + '\'' +
                ", spentTotal=" + spentTotal +
                ", desc='" + desc + '\'' +
                ", paymentInfoAvailable=" + paymentInfoAvailable +
                ", numItems=" + numItems +
                '}';
    }
}
