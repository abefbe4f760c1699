/*
 * Copies a template label row field by field into a LabelRowDesc and converts its nested style,
 * with fixed fallbacks for filling strategy and layout orientation.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.template.custom.dto.CustomStyleDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;

/**
 * LabelTicketCovertImpl
 */
public class LabelTicketCovertImpl implements LabelTicketCovert{
    /**
     * covertLabelRowDesc LabelRowDTO to LabelRowDesc
     *
     * @param labelRowDTO
     */
    @Override
    public LabelRowDesc covertLabelRowDesc(LabelRowDTO labelRowDTO) {
        // A null row maps to null, so callers that use the result must pass non-null rows.
        if ( labelRowDTO == null ) {
            return null;
        }

        LabelRowDesc labelRowDesc = new LabelRowDesc();

        // Positions and sizes are copied in template units; LabelTicketDataTransformImpl rescales
        // them to the printer's paper size afterwards.
        labelRowDesc.setXPosition( labelRowDTO.getXPosition() );
        labelRowDesc.setYPosition( labelRowDTO.getYPosition() );
        labelRowDesc.setWidth( labelRowDTO.getWidth() );
        labelRowDesc.setHeight( labelRowDTO.getHeight() );
        labelRowDesc.setContent( labelRowDTO.getContent() );
        labelRowDesc.setType( labelRowDTO.getType() );
        // The style goes through the sibling method, so a missing style yields a null style rather
        // than one carrying the defaults.
        labelRowDesc.setStyle( covertLabelRowStyleDesc( labelRowDTO.getStyle() ) );

        return labelRowDesc;
    }

    /**
     * covertLabelRowStyleDesc CustomStyleDTO to LabelRowStyleDesc
     *
     * @param customStyleDTO
     */
    @Override
    public LabelRowStyleDesc covertLabelRowStyleDesc(CustomStyleDTO customStyleDTO) {
        if ( customStyleDTO == null ) {
            return null;
        }

        LabelRowStyleDesc labelRowStyleDesc = new LabelRowStyleDesc();

        labelRowStyleDesc.setBold( customStyleDTO.getFontWeight() );
        labelRowStyleDesc.setAlign( customStyleDTO.getAlign() );
        labelRowStyleDesc.setFontSize( customStyleDTO.getFontSize() );
        labelRowStyleDesc.setXScale( customStyleDTO.getXScale() );
        labelRowStyleDesc.setYScale( customStyleDTO.getYScale() );
        // An unset filling strategy falls back to zip_strategy; any non-null value is kept
        // unchanged.
        if ( customStyleDTO.getFillingStrategy() != null ) {
            labelRowStyleDesc.setFillingStrategy( customStyleDTO.getFillingStrategy() );
        }
        else {
            labelRowStyleDesc.setFillingStrategy( "zip_strategy" );
        }
        // In the same way, a null layout orientation falls back to vertical_down.
        if ( customStyleDTO.getLayoutExtendOrientation() != null ) {
            labelRowStyleDesc.setLayoutExtendOrientation( customStyleDTO.getLayoutExtendOrientation() );
        }
        else {
            labelRowStyleDesc.setLayoutExtendOrientation( "vertical_down" );
        }

        return labelRowStyleDesc;
    }
}
