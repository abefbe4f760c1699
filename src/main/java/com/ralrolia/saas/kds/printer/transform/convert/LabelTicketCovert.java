/*
 * MapStruct mapper contract that turns template label rows and their style into printer-side label
 * row descriptions, and fills in style defaults when the template leaves them unset.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.template.custom.dto.CustomStyleDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * LabelTicketCovert 标签
 */
@Mapper
public interface LabelTicketCovert {
    /**
     * Mappers.getMapper loads the class named by this interface plus the Impl suffix in the same
     * package, so INSTANCE is a LabelTicketCovertImpl.
     */
    LabelTicketCovert INSTANCE = Mappers.getMapper(LabelTicketCovert.class);

    /**
     * covertLabelRowDesc LabelRowDTO to LabelRowDesc
     *
     * @param labelRowDTO
     */
    LabelRowDesc covertLabelRowDesc(LabelRowDTO labelRowDTO);

    /**
     * covertLabelRowStyleDesc CustomStyleDTO to LabelRowStyleDesc
     *
     * @param customStyleDTO
     */
    @Mappings({
        // fontWeight feeds bold, and the two defaults apply only when the source value is null.
        @Mapping(target = "bold", source = "fontWeight"),
        @Mapping(target = "fillingStrategy", defaultValue = "zip_strategy"),
        @Mapping(target = "layoutExtendOrientation", defaultValue = "vertical_down"),
    })
    LabelRowStyleDesc covertLabelRowStyleDesc(CustomStyleDTO customStyleDTO);
}
