/*
 * Carries one Gson-built reply with error status plus a price point, a ticket amount and a display
 * name. Each field comes from the key in its SerializedName, and any omitted key leaves null.
 */
package com.obnotix.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PricePoint {

    /**
     * Null when the key is omitted, so check it before any numeric test.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * Unboxing null throws NullPointerException, so compare with Boolean.TRUE to read a missing
     * key as false.
     */
    @SerializedName("HasErrors")
    @Expose
    private Boolean hasErrors;
    /**
     * Kept as an Integer, so a reply without PricePoint gives null rather than 0.
     */
    @SerializedName("PricePoint")
    @Expose
    private Integer pricePoint;
    @SerializedName("TicketAmount")
    @Expose
    private Integer ticketAmount;
    /**
     * Text is stored exactly as the reply sends it.
     */
    @SerializedName("TicketDisplayName")
    @Expose
    private String ticketDisplayName;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public Integer getPricePoint() {
        return pricePoint;
    }

    /**
     * Gson fills the fields by reflection, so these setters are not called during parsing.
     */
    public void setPricePoint(Integer pricePoint) {
        this.pricePoint = pricePoint;
    }

    public Integer getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(Integer ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public String getTicketDisplayName() {
        return ticketDisplayName;
    }

    public void setTicketDisplayName(String ticketDisplayName) {
        this.ticketDisplayName = ticketDisplayName;
    }

}
